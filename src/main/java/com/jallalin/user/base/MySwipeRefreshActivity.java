/*
 * Generic list screen that wires the provided adapter and layout manager into the bound
 * RecyclerView. Refresh asks the presenter for page 1 and load-more for the page after the last
 * one received. The presenter answers through rows, which replaces or appends data and tells the
 * refresh layout whether more pages exist.
 */
package com.jallalin.user.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.view.ArrayView;

import java.util.List;

/** A list screen: refresh loads page 1, load more appends the next page. */
public abstract class MySwipeRefreshActivity<P extends ListPresenter, A extends BaseQuickAdapter<T, BaseViewHolder>, T>
        extends MyRecycleViewActivity<P> implements ArrayView<T> {

    protected A adapter;
    /**
     * Last page handed to rows; load-more asks for page + 1.
     */
    private int page = 1;

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);
        adapter = provideAdapter();
        recycleView.setLayoutManager(provideLayoutManager());
        recycleView.setAdapter(adapter);
        swipeRefreshWidget.setOnRefreshListener(refreshLayout -> requestDataRefresh());
        swipeRefreshWidget.setOnLoadMoreListener(refreshLayout -> presenter.getData(page + 1));
        requestDataRefresh();
    }

    public void requestDataRefresh() {
        // Clears the no-more-data state left by a short page, so load-more works again after a
        // refresh.
        swipeRefreshWidget.setNoMoreData(false);
        presenter.getData(1);
    }

    @Override
    public void rows(List<T> rows, int page) {
        this.page = page;
        if (page == 1) {
            adapter.setNewData(rows);
            swipeRefreshWidget.finishRefresh();
        } else {
            adapter.addData(rows);
        }
        // A page shorter than LIMIT counts as the last: with LIMIT 10, 7 rows stop further
        // loading, while 10 rows leave it on.
        if (rows.size() < ListPresenter.LIMIT) {
            swipeRefreshWidget.finishLoadMoreWithNoMoreData();
        } else {
            swipeRefreshWidget.finishLoadMore();
        }
    }
}
