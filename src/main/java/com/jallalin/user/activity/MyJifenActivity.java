/*
 * Shows a points screen: a vertical list of JifenBean rows inside the swipe-refresh base activity,
 * filled by MyJifenPresenter. A header above the list shows the total points. The base activity
 * builds the toolbar, the refresh layout and the list from the provide hooks. model is the view
 * callback that receives the MyJifenBean summary and redraws the header.
 */
package com.jallalin.user.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallalin.user.R;
import com.jallalin.user.adapter.MyJifenAdapter;
import com.jallalin.user.base.MySwipeRefreshActivity;
import com.jallalin.user.beans.JifenBean;
import com.jallalin.user.beans.MyJifenBean;
import com.jallalin.user.presenter.MyJifenPresenter;
import com.jallalin.user.view.EntityArrayView;

public class MyJifenActivity extends MySwipeRefreshActivity<MyJifenPresenter, MyJifenAdapter, JifenBean> implements EntityArrayView<MyJifenBean, JifenBean> {


    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyJifenAdapter provideAdapter() {
        return new MyJifenAdapter();
    }

    @Override
    public MyJifenPresenter createPresenter() {
        return new MyJifenPresenter();
    }

    @Override
    public void model(MyJifenBean myJifenBean) {
      // Inflated with a null parent, so each call builds a brand new header view.
      View view=LayoutInflater.from(getContext()).inflate(R.layout.ui_activity_my_jifen_top,null,false);
        TextView tv_money=view.findViewById(R.id.tv_money);
        tv_money.setText(""+myJifenBean.integral);
        // Old headers are removed before adding, so after any model call the adapter holds exactly
        // one header, and a refresh replaces it instead of stacking another.
        if (adapter.getHeaderLayoutCount()==0){
            adapter.addHeaderView(view,0);
        }else {
            adapter.removeAllHeaderView();
            adapter.addHeaderView(view,0);
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_my_jifen;
    }

    @Override
    protected String provideTitle() {
        return "我的积分";
    }
}
