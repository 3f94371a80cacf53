/*
 * Receives WeChat Pay results routed to this activity, shows a failure, success or cancellation
 * toast, and closes. Both onCreate and onNewIntent pass the incoming intent to the SDK handle,
 * which calls back onResp. On success it posts a WeixinPayEvent on the default EventBus carrying
 * the static Const.weixinPayPageFlag, so the screen that starts a payment must set that flag
 * first.
 */
package com.jallalin.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jallalin.user.R;
import com.jallalin.user.beans.WeixinPayEvent;
import com.jallalin.user.network.Const;
import com.jallalin.user.utils.ToolsUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry2);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the activity instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat are ignored; only payment responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Error codes other than these three match no case, so no toast is shown and the activity
        // stays open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                ToolsUtils.showToastSuccess(getApplicationContext(), "支付失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                ToolsUtils.showToastSuccess(getApplicationContext(), "支付成功");
                finish();
                // finish only schedules the close, so the event below is still built and posted.
                WeixinPayEvent weixinPayEvent = new WeixinPayEvent();
                ToolsUtils.print("weixinpay", "" + Const.weixinPayPageFlag);
                // Flag values 1 through 9 are copied unchanged; any other value skips setFlag, so
                // the event is posted without a flag being set.
                if (Const.weixinPayPageFlag == 1) {
                    weixinPayEvent.setFlag(1);
                } else if (Const.weixinPayPageFlag == 2) {
                    weixinPayEvent.setFlag(2);
                } else if (Const.weixinPayPageFlag == 3) {
                    weixinPayEvent.setFlag(3);
                    ToolsUtils.print("weixinpay", "城际支付成功");
                } else if (Const.weixinPayPageFlag == 4) {
                    weixinPayEvent.setFlag(4);
                } else if (Const.weixinPayPageFlag == 5) {
                    weixinPayEvent.setFlag(5);
                } else if (Const.weixinPayPageFlag == 6) {
                    weixinPayEvent.setFlag(6);
                } else if (Const.weixinPayPageFlag == 7) {
                    weixinPayEvent.setFlag(7);
                } else if (Const.weixinPayPageFlag == 8) {
                    weixinPayEvent.setFlag(8);
                } else if (Const.weixinPayPageFlag == 9) {
                    weixinPayEvent.setFlag(9);
                }
                EventBus.getDefault().post(weixinPayEvent);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToolsUtils.showToastSuccess(getApplicationContext(), "您已取消支付");
                finish();
                break;
        }
    }
}
