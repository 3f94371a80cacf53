/*
 * Tops up the wallet through WeChat Pay. A tap sends the amount and user id to the server, whose
 * answer holds the signed payment fields; these are copied into a PayReq and sent to the WeChat
 * app. The outcome comes back as a WeixinPayEvent on the EventBus, so the screen registers in
 * onCreate and unregisters in onDestroy. On a matching flag it reloads the user, shows the new
 * balance and closes.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.WeixinPayEvent;
import com.jallalin.user.network.Const;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.utils.ToolsUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/** Recharge through WeChat; WXPayEntryActivity reports the payment. */
public class MyWalletRechargeActivity extends ToolBarActivity {

    /**
     * Tags payments from this screen. It is written to Const.weixinPayPageFlag before the request
     * and compared with the event's flag, so events carrying another flag are ignored.
     */
    static final int PAY_FLAG = 2;
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID"; // WXPayEntryActivity's

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_money)
    EditText etMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The balance comes from the "money" extra; when it is absent, 0.0 is shown.
        tvMoney.setText("当前余额：" + getIntent().getDoubleExtra("money", 0));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The amount is sent as the trimmed text without being parsed; only empty input is
        // rejected here.
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToolsUtils.showToastFailure(this, "请输入充值金额");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        map.put("money", money);
        HttpUtils.user_qianbao_recharge_weixin(new SubscriberRes<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> p) {
                // getContext() is used because, inside the anonymous subscriber, this refers to
                // the subscriber.
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WX_APP_ID);
                // When the WeChat app is not installed, no payment request is sent.
                if (!api.isWXAppInstalled()) {
                    ToolsUtils.showToastFailure(getContext(), "未安装微信，无法支付");
                    return;
                }
                api.registerApp(WX_APP_ID);
                PayReq req = new PayReq();
                // Each field is read under the exact key the server's map uses; a missing key
                // leaves that field null.
                req.appId = p.get("appid");
                req.partnerId = p.get("partnerid");
                req.prepayId = p.get("prepayid");
                req.packageValue = p.get("package");
                req.nonceStr = p.get("noncestr");
                req.timeStamp = p.get("timestamp");
                req.sign = p.get("sign");
                // Set just before sendReq, so the flag is in place before any result of this
                // request can arrive.
                Const.weixinPayPageFlag = PAY_FLAG;
                api.sendReq(req);
            }
        }, JiamiUtil.jiami(map));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeixinPay(WeixinPayEvent event) {
        if (event.getFlag() == PAY_FLAG) {
            // Fetches the user again, so the balance shown is the one after the payment.
            getUserInfo(data -> {
                tvMoney.setText("当前余额：" + data.money);
                finish();
            });
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_wallet_recharge;
    }

    @Override
    protected String provideTitle() {
        return "充值";
    }
}
