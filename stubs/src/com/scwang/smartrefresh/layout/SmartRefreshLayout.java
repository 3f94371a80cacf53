// Stand-in for com.scwang.smartrefresh's SmartRefreshLayout (1.x API), which no registry serves: own code.
// A FrameLayout around one content view (e.g. a RecyclerView). Pulling down while the content is at its
// top starts a refresh; scrolling a RecyclerView content to its last item, or pulling up at the bottom,
// starts a load-more. A small spinner shows while either runs; finish* calls end them.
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
    private static final int DRAG_NONE = 0, DRAG_DOWN = 1, DRAG_UP = -1;

    private final ProgressBar spinner;
    private final int touchSlop;
    private final int triggerDistance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View content;
    private RecyclerView recyclerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private boolean refreshing, loading, noMoreData, pendingRefresh;
    private float downY;
    private int drag = DRAG_NONE;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // dy == 0 comes from layout passes (e.g. scrollToPosition): count it only once the list
            // has actually left its top, so a short first page does not load more by itself.
            if (dy < 0 || (dy == 0 && !rv.canScrollVertically(-1))) return;
            if (lastItemVisible(rv)) autoLoadMore();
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
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (48 * getResources().getDisplayMetrics().density);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != spinner && content == null) {
            content = child;
            attachRecyclerView(findRecyclerView(child));
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
            attachRecyclerView(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null && content != null) attachRecyclerView(findRecyclerView(content));
    }

    private void attachRecyclerView(RecyclerView rv) {
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = rv;
        if (rv != null) rv.addOnScrollListener(scrollListener);
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean lastItemVisible(RecyclerView rv) {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return false;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
        }
        return !rv.canScrollVertically(1);
    }

    private View scrollTarget() {
        return recyclerView != null ? recyclerView : content;
    }

    // ---- gesture ----
    private boolean canStartDrag(float dy) {
        View target = scrollTarget();
        if (target == null || refreshing || loading) return false;
        if (dy > touchSlop) {
            return enableRefresh && !target.canScrollVertically(-1);
        }
        if (dy < -touchSlop) {
            return enableLoadMore && !noMoreData && loadMoreListener != null && !target.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (drag == DRAG_NONE && canStartDrag(dy)) {
                    drag = dy > 0 ? DRAG_DOWN : DRAG_UP;
                    return true;
                }
                break;
        }
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE && canStartDrag(dy)) drag = dy > 0 ? DRAG_DOWN : DRAG_UP;
                if (drag != DRAG_NONE && content != null) {
                    float offset = drag == DRAG_DOWN ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (content != null) content.setTranslationY(0);
                if (released && drag == DRAG_DOWN && dy >= triggerDistance) autoRefresh();
                if (released && drag == DRAG_UP && -dy >= triggerDistance) autoLoadMore();
                drag = DRAG_NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // ---- state ----
    private void showSpinner(boolean atTop) {
        LayoutParams lp = (LayoutParams) spinner.getLayoutParams();
        lp.gravity = (atTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        spinner.setLayoutParams(lp);
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
    }

    private void updateSpinner() {
        if (!refreshing && !loading) spinner.setVisibility(GONE);
    }

    /** Starts a refresh and calls the refresh listener (at once, or as soon as one is set). */
    @Override
    public boolean autoRefresh() {
        if (refreshing || !enableRefresh) return false;
        refreshing = true;
        noMoreData = false;
        showSpinner(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            pendingRefresh = true;
        }
        return true;
    }

    /** Starts a load-more and calls the load-more listener. */
    @Override
    public boolean autoLoadMore() {
        if (loading || refreshing || !enableLoadMore || noMoreData || loadMoreListener == null) return false;
        loading = true;
        showSpinner(false);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        if (pendingRefresh && listener != null && refreshing) {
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
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::finishRefresh);
            return this;
        }
        refreshing = false;
        pendingRefresh = false;
        updateSpinner();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::finishLoadMore);
            return this;
        }
        loading = false;
        updateSpinner();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::finishLoadMoreWithNoMoreData);
            return this;
        }
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }
}
