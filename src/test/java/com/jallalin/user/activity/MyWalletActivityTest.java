/*
 * Checks the wallet screen and the withdraw, recharge and WeChat pay-result screens it leads to,
 * using the server's users, wallet_records and recharge_orders tables. Every test starts from
 * open, which logs in, builds the wallet through a kept ActivityController and waits for the 200.0
 * balance. answer hands WXPayEntryActivity a PayResp intent as WeChat would, and the recharge
 * screen reacts only while Const.weixinPayPageFlag is set to its flag.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.adapter.MyWalletXiaofeiAdapter;
import com.jallalin.user.network.Const;
import com.jallalin.user.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MyWalletActivityTest extends AppTest {

    /**
     * The controller is kept rather than just the activity so a test can drive pause and resume,
     * which makes the wallet reload its balance.
     */
    private ActivityController<MyWalletActivity> wallet;

    @Before
    public void open() throws Exception {
        login();
        wallet = Robolectric.buildActivity(MyWalletActivity.class).setup();
        // goldTv must match as well, so both balance views are filled from the same response.
        waitFor(() -> "200.0".equals(balance()));
        assertEquals("200.0", wallet.get().goldTv.getText());
        assertNull(ShadowToast.getTextOfLatestToast()); // no false "网络连接失败"
    }

    private String balance() {
        return text(wallet.get().tvYue);
    }

    private <T extends Activity> T open(int button, Class<T> screen) throws InterruptedException {
        wallet.get().findViewById(button).performClick();
        // The button must start the screen; next fails otherwise, and start runs the intent it
        // read.
        return start(screen, next(wallet.get(), screen));
    }

    /** Hands WXPayEntryActivity WeChat's answer with the token and checksum handleIntent checks; it toasts and closes. */
    private static void answer(int errCode, String toast) throws InterruptedException {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The response goes through a Bundle, the form the SDK reads back inside the entry
        // activity.
        Bundle b = new Bundle();
        resp.toBundle(b);
        String sender = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        Intent intent = new Intent().putExtras(b)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, sender)
                // the SDK's own message checksum (no content)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, sender));
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, intent);
        waitForToast(toast);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void showsBalanceAndRecordsNewestFirst() throws Exception {
        MyWalletXiaofeiAdapter records = (MyWalletXiaofeiAdapter) wallet.get().recycleView.getAdapter();
        waitFor(() -> records.getItemCount() == 3);
        assertEquals("提现", records.getData().get(0).title);
        assertEquals("余额充值", records.getData().get(2).title);
    }

    @Test
    public void withdrawNeedsAnAmountWithinTheBalanceAndLowersTheBalanceShownOnReturn() throws Exception {
        MyWalletWithdrawActivity withdraw = open(R.id.tv_tixian, MyWalletWithdrawActivity.class);
        // With the amount left empty, the submit must be refused before any request is sent.
        withdraw.findViewById(R.id.tv_submit).performClick();
        waitForToast("请输入提现金额");
        withdraw.etMoney.setText("200.01");
        withdraw.findViewById(R.id.tv_submit).performClick();
        waitForToast("余额不足");
        assertFalse(withdraw.isFinishing());
        // The refused amount, one cent above the balance, must leave the server's money untouched.
        assertEquals(200.0, row("users", "memberId", "1").get("money").getAsDouble(), 0);

        withdraw.etMoney.setText("50");
        withdraw.findViewById(R.id.tv_submit).performClick();
        waitForToast("提现成功");
        assertTrue(withdraw.isFinishing());
        // Returning to the wallet reloads the balance: 200 - 50 = 150.
        wallet.pause().resume();
        waitFor(() -> "150.0".equals(balance()));
        // The three seeded records take ids 1 to 3, so the withdrawal is record 4, stored as a
        // negative amount.
        assertEquals(-50.0, row("wallet_records", "id", "4").get("money").getAsDouble(), 0);
    }

    @Test
    public void rechargeOpensNothingWhileTheBalanceIsUnknown() throws Exception {
        // With the server down, the wallet's load fails, so the balance stays unknown for this new
        // screen.
        server.stop();
        MyWalletActivity unloaded = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitForToast("网络连接失败");
        click(unloaded.findViewById(R.id.tv_recharge));
        // The recharge tap is ignored rather than opening a screen that would show no balance.
        assertNull(shadowOf(unloaded).getNextStartedActivity());
    }

    @Test
    public void rechargeMakesAPendingOrderAndEndsUnpaidWithoutWeixin() throws Exception {
        MyWalletRechargeActivity recharge = open(R.id.tv_recharge, MyWalletRechargeActivity.class);
        // The recharge screen shows the balance the wallet loaded.
        assertEquals("当前余额：200.0", text(recharge.tvMoney));
        recharge.findViewById(R.id.tv_submit).performClick();
        waitForToast("请输入充值金额");
        recharge.etMoney.setText("100");
        recharge.findViewById(R.id.tv_submit).performClick();
        // The order is still created before the pay step finds no WeChat installed.
        waitForToast("未安装微信，无法支付");
        JsonObject order = row("recharge_orders", "user_id", "1");
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(100.0, order.get("money").getAsDouble(), 0);
        // A created but unpaid order must not change the user's money.
        assertEquals(200.0, row("users", "memberId", "1").get("money").getAsDouble(), 0);
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void payAnswersSaySoAndOnlyThePaidOneReloadsTheBalanceAndClosesTheRecharge() throws Exception {
        MyWalletRechargeActivity recharge = open(R.id.tv_recharge, MyWalletRechargeActivity.class);
        // The pay-result screen checks this flag to know the answer belongs to the recharge
        // screen.
        Const.weixinPayPageFlag = MyWalletRechargeActivity.PAY_FLAG;
        answer(ErrCode.ERR_COMM, "支付失败");
        answer(ErrCode.ERR_USER_CANCEL, "您已取消支付");
        // Failure and cancel each toast and close the entry activity, but leave the recharge
        // screen open.
        assertFalse(recharge.isFinishing());
        row("users", "memberId", "1").addProperty("money", 300.0); // the server told of the payment
        answer(ErrCode.ERR_OK, "支付成功");
        waitFor(recharge::isFinishing);
        // A paid answer reloads the balance from the server, here raised to 300.0, before the
        // recharge screen closes.
        assertEquals("当前余额：300.0", text(recharge.tvMoney));
    }
}
