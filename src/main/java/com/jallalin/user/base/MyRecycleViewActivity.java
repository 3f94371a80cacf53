/*
 * Base activity that binds the shared RecyclerView and SmartRefreshLayout fields right after the
 * toolbar base has set the content view.
 */
package com.jallalin.user.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** A screen with recycle_view inside swipe_refresh_widget. */
public abstract class MyRecycleViewActivity<P extends BasePresenter> extends ToolBarActivity<P> {

    RecyclerView recycleView;
    SmartRefreshLayout swipeRefreshWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after setContentView in ToolBarActivity.onCreate, so the decor view already holds
        // both ids the binding looks up.
        new MyRecycleViewActivity_ViewBinding(this);
    }
}
