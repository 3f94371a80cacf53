/*
 * Asks the server to withdraw the entered amount from the current user's wallet. The trimmed text
 * and the user id go through JiamiUtil.jiami to HttpUtils.user_tixian. On success a toast is shown
 * and the screen closes. Empty input is rejected before any request; other text is sent as typed.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets no result on closing, so the opener learns nothing of the outcome from onActivityResult.
 */
public class MyWalletWithdrawActivity extends ToolBarActivity {

    @BindView(R.id.et_money)
    EditText etMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToolsUtils.showToastFailure(this, "请输入提现金额");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        map.put("money", money);
        HttpUtils.user_tixian(new SubscriberRes<Object>() {
            @Override
            public void onSuccess(Object model) {
                // getContext() is used because, inside the anonymous subscriber, this is the
                // subscriber, not the activity.
                ToolsUtils.showToastSuccess(getContext(), "提现成功");
                finish();
            }
        }, JiamiUtil.jiami(map));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_wallet_withdraw;
    }

    @Override
    protected String provideTitle() {
        return "提现";
    }
}
