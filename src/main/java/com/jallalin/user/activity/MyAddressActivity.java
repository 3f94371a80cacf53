/*
 * Lists the user's addresses through MyAddressPresenter, which answers through addressList and
 * addressAdded. A pull-down, or the automatic refresh at start, asks the presenter for the list.
 * The add button opens HuoyunChooseAddressActivity for a result; an answer with code 200 goes to
 * the presenter as a new address, after which the list is loaded again.
 */
package com.jallalin.user.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalin.user.R;
import com.jallalin.user.adapter.TwoLineAdapter;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.AddressBean;
import com.jallalin.user.presenter.MyAddressPresenter;
import com.jallalin.user.utils.ToolsUtils;
import com.jallalin.user.view.MyAddressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.List;

/** The user's addresses; a new one comes from the freight address screen. */
public class MyAddressActivity extends ToolBarActivity<MyAddressPresenter> implements MyAddressView {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_add)
    XUIAlphaTextView tvAdd;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;

    TwoLineAdapter<AddressBean> adapter = new TwoLineAdapter<>(
            a -> new String[]{a.address + " " + a.detailAddress, a.name + " " + a.mobile});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        // stopped at once: a failed answer never reaches addressList
        swipeRefreshWidget.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            presenter.getAddressList();
        });
        // This runs the refresh listener above, which is what loads the list when the screen
        // opens.
        swipeRefreshWidget.autoRefresh();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Request code 100 is not checked on return; only the result code decides what happens.
        startActivityForResult(HuoyunChooseAddressActivity.class, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            // The whole extras bundle is handed to the presenter unchanged.
            presenter.addAddress(data.getExtras());
        }
    }

    @Override
    public void addressList(List<AddressBean> list) {
        // Replaces the shown list with the presenter's answer.
        adapter.setNewData(list);
    }

    @Override
    public void addressAdded() {
        ToolsUtils.showToastSuccess(getContext(), "添加成功");
        // Reloads so the new address appears. This calls the presenter directly, without the pull
        // animation.
        presenter.getAddressList();
    }

    @Override
    public MyAddressPresenter createPresenter() {
        return new MyAddressPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_my_address;
    }

    @Override
    protected String provideTitle() {
        return "我的地址";
    }
}
