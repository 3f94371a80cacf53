// Stand-in for com.scwang.smartrefresh's SmartRefreshLayout (1.x API, own code): pull down at the top to
// refresh; scrolling a RecyclerView to its last item loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ProgressBar spinner;
    private final int touchSlop, triggerDistance;
    private RecyclerView recyclerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private boolean refreshing, loading, noMoreData, pendingRefresh;
    private float downY;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // dy == 0 comes from layout passes: a list still at its top does not load more by itself
            if (dy < 0 || (dy == 0 && !rv.canScrollVertically(-1)) || rv.getAdapter() == null) return;
            int last = rv.getAdapter().getItemCount() - 1;
            boolean atEnd = rv.getLayoutManager() instanceof LinearLayoutManager
                    ? ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() >= last
                    : !rv.canScrollVertically(1);
            if (last >= 0 && atEnd) autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (48 * density);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams((int) (32 * density), (int) (32 * density)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerView rv = findRecyclerView(this);
        if (rv == recyclerView) return;
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = rv;
        if (rv != null) rv.addOnScrollListener(scrollListener);
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            RecyclerView found = findRecyclerView(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a drag of dy from the touch-down point pulls the content down from its top. */
    private boolean canPull(float dy) {
        if (dy <= touchSlop || !enableRefresh || refreshing || loading) return false;
        View target = recyclerView;
        for (int i = 0; target == null && i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) target = getChildAt(i);
        }
        return target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy >= triggerDistance && canPull(dy)) autoRefresh();
        return true;
    }

    /** The spinner shows while a refresh (at the top) or a load (at the bottom) runs. */
    private void showState() {
        ((LayoutParams) spinner.getLayoutParams()).gravity =
                (refreshing ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        spinner.setVisibility(refreshing || loading ? VISIBLE : GONE);
        spinner.bringToFront();
    }

    private RefreshLayout onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
        return this;
    }

    /** Starts a refresh and calls the refresh listener (at once, or as soon as one is set). */
    @Override
    public boolean autoRefresh() {
        if (refreshing || !enableRefresh) return false;
        refreshing = true;
        noMoreData = false;
        showState();
        if (refreshListener != null) refreshListener.onRefresh(this);
        else pendingRefresh = true;
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (loading || refreshing || !enableLoadMore || noMoreData || loadMoreListener == null) return false;
        loading = true;
        showState();
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        if (pendingRefresh && listener != null) {
            pendingRefresh = false;
            listener.onRefresh(this);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return onMain(() -> {
            refreshing = pendingRefresh = false;
            showState();
        });
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return onMain(() -> {
            loading = false;
            showState();
        });
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return onMain(() -> {
            loading = false;
            noMoreData = true;
            showState();
        });
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() { return setNoMoreData(false); }

    @Override
    public boolean isRefreshing() { return refreshing; }

    @Override
    public boolean isLoading() { return loading; }

    public boolean isNoMoreData() { return noMoreData; }
}
