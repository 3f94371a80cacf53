// Stand-in for com.scwang.smartrefresh's SmartRefreshLayout (1.x API, own code): pull its RecyclerView down
// at the top to refresh; scrolling to the last item loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final ProgressBar spinner;
    private final int touchSlop, triggerDistance;
    private RecyclerView recyclerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (48 * density);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        spinner.setLayoutParams(new LayoutParams((int) (32 * density), (int) (32 * density)));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // The content must be a RecyclerView child here, and the last one found wins; the
            // library accepts other scrolling views as content.
            if (getChildAt(i) instanceof RecyclerView) recyclerView = (RecyclerView) getChildAt(i);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // dy == 0 comes from layout passes: a list still at its top does not load more by itself
                if (dy < 0 || (dy == 0 && !rv.canScrollVertically(-1))) return;
                int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                if (last >= rv.getAdapter().getItemCount() - 1) loadMore();
            }
        });
        // added last, so it draws over the list
        addView(spinner);
    }

    private boolean canPull(float dy) {
        return dy > touchSlop && !refreshing && !loading && !recyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // The list does not move with the finger here, unlike the library's dragged header; only a
        // release 48dp or more below the press refreshes.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy >= triggerDistance && canPull(dy)) autoRefresh();
        return true;
    }

    /** The spinner shows while a refresh (at the top) or a load (at the bottom) runs. */
    private void showState() {
        ((LayoutParams) spinner.getLayoutParams()).gravity =
                (refreshing ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        spinner.setVisibility(refreshing || loading ? VISIBLE : GONE);
    }

    /** Makes the change and shows it, on the main thread. */
    private RefreshLayout onMain(Runnable change) {
        Runnable r = () -> {
            change.run();
            showState();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
        return this;
    }

    /** Starts a refresh and calls the refresh listener. */
    public boolean autoRefresh() {
        // Calls the listener at once with no opening animation, whereas the library animates its
        // header open first.
        if (refreshing || refreshListener == null) return false;
        refreshing = true;
        noMoreData = false;
        showState();
        refreshListener.onRefresh(this);
        return true;
    }

    private void loadMore() {
        if (loading || refreshing || noMoreData || loadMoreListener == null) return;
        loading = true;
        showState();
        loadMoreListener.onLoadMore(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; }

    @Override
    public RefreshLayout finishRefresh() { return onMain(() -> refreshing = false); }

    public RefreshLayout finishLoadMore() { return onMain(() -> loading = false); }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return onMain(() -> {
            loading = false;
            noMoreData = true;
        });
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) { return onMain(() -> this.noMoreData = noMoreData); }

    public boolean isNoMoreData() { return noMoreData; }
}
