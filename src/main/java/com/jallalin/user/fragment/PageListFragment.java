/*
 * Base fragment for paged lists: onCreateView inflates the list layout, installs the subclass's
 * adapter and starts a refresh. Refresh and load-more both call load, which records the page and
 * hands pageMap to the subclass's request; the subclass sends it with an anonymous Page. Each Page
 * captures that page number when created, replaces or appends rows on success, and stops both
 * spinners when the call ends or fails.
 */
package com.jallalin.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.R;
import com.jallalin.user.network.SubscriberRes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Map;

import static com.jallalin.user.base.ListPresenter.LIMIT;
import static com.jallalin.user.base.ListPresenter.pageMap;

/** A paged list of the user's rows: page 1 on start and on refresh, the next at the end. */
public abstract class PageListFragment<T> extends Fragment {

    SmartRefreshLayout refresh;
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    private int page;

    protected abstract BaseQuickAdapter<T, BaseViewHolder> provideAdapter();

    /** Sends the request with a Page. */
    protected abstract void request(Map<String, Object> map);

    /**
     * Attaches one int argument and returns the same fragment, typed as the caller's subclass so
     * getInstance can return it directly.
     */
    static <F extends Fragment> F with(F fragment, String key, int value) {
        Bundle args = new Bundle();
        args.putInt(key, value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_fragment_list, container, false);
        RecyclerView list = view.findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter = provideAdapter());
        refresh = view.findViewById(R.id.swipe_refresh_widget);
        refresh.setOnRefreshListener(r -> load(1));
        // every page but the last is full
        refresh.setOnLoadMoreListener(r -> load(adapter.getData().size() / LIMIT + 1));
        // autoRefresh fires the refresh listener, so page 1 loads without a separate call.
        refresh.autoRefresh();
        return view;
    }

    private void load(int page) {
        // page must be set before request runs, because the Page built inside request reads it in
        // its field initializer.
        this.page = page;
        request(pageMap(page));
    }

    /** One page's answer; the spinner stops however it ends. */
    abstract class Page<M extends List<T>> extends SubscriberRes<M> {
        /**
         * Copied at construction, so the answer is filed under the page that was asked for even if
         * a later load changes page meanwhile.
         */
        private final int asked = page;

        @Override
        public void onSuccess(M rows) {
            // Page 1 replaces the list, so a refresh drops rows appended earlier.
            if (asked == 1) adapter.setNewData(rows);
            else adapter.addData(rows);
            // Fewer than LIMIT rows, such as 4 of 10, marks the end of the list.
            if (rows.size() < LIMIT) refresh.finishLoadMoreWithNoMoreData();
        }

        @Override
        public void onCompleted() {
            // Both are called because the Page does not know whether a refresh or a load-more
            // started it.
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }

        @Override
        public void onError(Throwable e) {
            // RxJava never calls onCompleted after onError, so the toast is followed by an
            // explicit onCompleted to stop the spinners.
            super.onError(e);
            onCompleted();
        }
    }
}
