/*
 * Lists FapiaoTaitouListBean rows for the order named by the "orderId" extra, lets the user pick
 * one, and submits the pair. The base refresh activity loads rows through
 * PersonFapiaoTaitouListPresenter into XuanzeTaitouAdapter. The item click listener keeps at most
 * one row checked and mirrors that row's id in taitouId. tv_edit opens AddFapiaoActivity, whose
 * result triggers a reload, while tv_confirm validates the input and calls presenter.kaifapiao.
 * Its success callback broadcasts a refresh and closes the screen.
 */
package com.jallalin.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jallalin.user.R;
import com.jallalin.user.adapter.XuanzeTaitouAdapter;
import com.jallalin.user.base.MySwipeRefreshActivity;
import com.jallalin.user.beans.FapiaoTaitouListBean;
import com.jallalin.user.beans.ReFreshBean;
import com.jallalin.user.presenter.PersonFapiaoTaitouListPresenter;
import com.jallalin.user.utils.StringUtil;
import com.jallalin.user.utils.ToolsUtils;
import com.jallalin.user.view.MyArrayView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanzeTaitouActivity extends MySwipeRefreshActivity<PersonFapiaoTaitouListPresenter, XuanzeTaitouAdapter, FapiaoTaitouListBean> implements MyArrayView<FapiaoTaitouListBean> {
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    @BindView(R.id.tv_confirm)
    XUIAlphaTextView tvConfirm;
    /**
     * Taken from the launching intent and passed unchanged to kaifapiao; it is null if the extra
     * is missing.
     */
    String orderId;
    /**
     * Id of the checked row as a string, or null when no row is checked; the confirm check relies
     * on this staying in step with the isChecked flags.
     */
    String taitouId;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_xuanze_taitou;
    }

    @Override
    protected String provideTitle() {
        return "开具发票";
    }

    @Override
    protected XuanzeTaitouAdapter provideAdapter() {
        return new XuanzeTaitouAdapter();
    }

    @Override
    public PersonFapiaoTaitouListPresenter createPresenter() {
        return new PersonFapiaoTaitouListPresenter();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        // tv_edit is restyled into a visible action text that opens the add screen; see
        // onViewClicked.
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setTextColor(getContext().getResources().getColor(R.color.theme_green));
        tvEdit.setText("添加发票抬头");
        tvEdit.setTextSize(12);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FapiaoTaitouListBean> data = adapter.getData();
                FapiaoTaitouListBean fapiaoTaitouListBean = data.get(position);
                // Tapping the already checked row unchecks it and clears taitouId, so a second tap
                // undoes the selection.
                if (fapiaoTaitouListBean.isChecked) {
                    fapiaoTaitouListBean.isChecked = false;
                    taitouId = null;
                    adapter.notifyDataSetChanged();
                } else {
                    // Otherwise this row becomes the only checked one. For example, with rows 0 to
                    // 2 and row 0 checked, tapping row 2 checks row 2, clears rows 0 and 1, and
                    // sets taitouId to row 2's id.
                    fapiaoTaitouListBean.isChecked = true;
                    taitouId = String.valueOf(fapiaoTaitouListBean.id);
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            data.get(i).isChecked = false;
                        }
                    }
                    // A full refresh is needed because the previously checked row, which can be
                    // anywhere in the list, has also changed.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void success() {
        // Posts ReFreshBean(1) so any EventBus subscriber can reload before this screen finishes.
        EventBus.getDefault().post(new ReFreshBean(1));
        ToolsUtils.showToastSuccess(getContext(), "已提交申请");
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when AddFapiaoActivity, started with request code 101, returns result code
        // 200; any other result leaves the list as it is.
        if (resultCode == 200) {
            if (requestCode == 101) {
                requestDataRefresh();
            }
        }
    }

    @OnClick({R.id.tv_edit, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                startActivityForResult(AddFapiaoActivity.class, 101);
                break;
            case R.id.tv_confirm:
                // An empty list and a missing selection are rejected with separate toasts before
                // anything is sent to the presenter.
                if (adapter.getData().size() == 0) {
                    ToolsUtils.showToastSuccess(getContext(), "请添加发票抬头");
                    return;
                }
                if (StringUtil.isEmpty(taitouId)) {
                    ToolsUtils.showToastSuccess(getContext(), "请选择发票抬头");
                    return;
                }
                presenter.kaifapiao(orderId, taitouId);
                break;
        }
    }
}
