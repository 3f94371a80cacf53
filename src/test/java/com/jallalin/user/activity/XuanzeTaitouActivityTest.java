/*
 * Checks the invoice-header picker opened from an order. Only one header can be checked at a time,
 * and confirm files a fapiao_apply row for the order and posts a ReFreshBean. An empty list asks
 * for a header to be added on AddFapiaoActivity. Headers load ten at a time and reload from page
 * one after one is added. The test class itself subscribes to EventBus, only around the confirm,
 * to catch the posted bean.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.beans.ReFreshBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class XuanzeTaitouActivityTest extends AppTest {

    private XuanzeTaitouActivity activity;
    private RecyclerView rv;
    /**
     * Set by onRefresh only while the test is registered with EventBus.
     */
    private ReFreshBean posted;

    @Subscribe
    public void onRefresh(ReFreshBean bean) {
        posted = bean;
    }

    private void start(Intent intent) throws InterruptedException {
        activity = start(XuanzeTaitouActivity.class, intent);
        rv = activity.findViewById(R.id.recycle_view);
        // page 1 is in: the last page, or a full one
        waitFor(() -> activity.swipeRefreshWidget.isNoMoreData() || rv.getAdapter().getItemCount() == 10);
    }

    /** Taps a row of 我的订单's first tab: 0 is order 2, 1 is order 1. */
    private void fromOrder(int row) throws InterruptedException {
        login();
        MyOrderActivity orders = start(MyOrderActivity.class, null);
        // Both of user 1's orders must be shown before a row index can be tapped.
        waitFor(() -> rows(MyOrderActivityTest.list(orders)).size() == 2);
        rows(MyOrderActivityTest.list(orders)).get(row).performClick();
        start(next(orders, XuanzeTaitouActivity.class));
    }

    private ShadowActivity.IntentForResult add() {
        // The edit text starts AddFapiaoActivity for a result; the returned request is later
        // answered with receiveResult.
        activity.tvEdit.performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void tap(int row) {
        // Uses the row views the list has laid out, so only rows on screen can be tapped.
        rows(rv).get(row).performClick();
    }

    /** Each row's check mark: "x" shown, "-" not. */
    private String checks() {
        String s = "";
        for (View row : rows(rv)) {
            // Builds one character per row, for example "-x" when only the second of two rows is
            // checked.
            s += row.findViewById(R.id.tv_check).getVisibility() == View.VISIBLE ? "x" : "-";
        }
        return s;
    }

    private int applications() {
        return server.table("fapiao_apply").size();
    }

    @Test
    public void tapChecksOneAndConfirmAppliesForTheOrder() throws Exception {
        fromOrder(1);
        assertEquals(Arrays.asList("张三", "示例科技有限公司"), texts(rv, R.id.tv_name));
        tap(0);
        tap(1);
        // Tapping the second row unchecks the first, so only one mark shows.
        assertEquals("-x", checks());
        tap(1);
        // Tapping the checked row again clears it, leaving none, and confirm is then refused.
        assertEquals("--", checks());
        activity.tvConfirm.performClick();
        waitForToast("请选择发票抬头");
        assertEquals(0, applications());

        tap(1);
        // Registered only for this confirm, so no other test's post reaches this object.
        EventBus.getDefault().register(this);
        try {
            activity.tvConfirm.performClick();
            waitForToast("已提交申请");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The posted bean's type is 1.
        assertEquals(1, posted.type);
        assertTrue(activity.isFinishing());
        JsonObject apply = server.table("fapiao_apply").get(0).getAsJsonObject();
        assertEquals("1", apply.get("order_id").getAsString());
        // Order 1 with header 2, the second row, tapped above.
        assertEquals("2", apply.get("taitou_id").getAsString());
    }

    @Test
    public void emptyListAsksToAddAHeaderAndAnAddedOneShows() throws Exception {
        // Replacing the table with an empty array gives the picker no headers.
        server.data.add("fapiao_taitou", new JsonArray());
        fromOrder(1);
        activity.tvConfirm.performClick();
        waitForToast("请添加发票抬头");
        assertEquals(0, applications());

        ShadowActivity.IntentForResult request = add();
        AddFapiaoActivity add = start(AddFapiaoActivity.class, request.intent);
        add.findViewById(R.id.tv_confirm).performClick();
        waitForToast("请输入发票抬头名称");
        assertEquals(0, server.table("fapiao_taitou").size());
        add.etName.setText("示例贸易有限公司");
        add.findViewById(R.id.tv_confirm).performClick();
        waitFor(add::isFinishing);
        // The add screen returns 200, the code the picker needs to reload.
        assertEquals(200, shadowOf(add).getResultCode());

        shadowOf(activity).receiveResult(request.intent, 200, null);
        // After the 200 result the list reloads and shows only the new header.
        waitFor(() -> texts(rv, R.id.tv_name).equals(Arrays.asList("示例贸易有限公司")));
    }

    @Test
    public void afterAHeaderIsAddedPageOneReloadsAndFurtherPagesLoadAgain() throws Exception {
        // Copies of header 1 with ids 3 to 12 add ten rows, so with headers 1 and 2 there are
        // twelve: a full page of ten and a second page of two.
        for (int i = 3; i <= 12; i++) {
            JsonObject header = row("fapiao_taitou", "id", "1").deepCopy();
            header.addProperty("id", i);
            server.table("fapiao_taitou").add(header);
        }
        fromOrder(0);
        rv.scrollToPosition(9);
        // Scrolling to row ten loads page two, and 10 + 2 = 12 also ends the data.
        waitFor(() -> activity.swipeRefreshWidget.isNoMoreData() && rv.getAdapter().getItemCount() == 12);
        ShadowActivity.IntentForResult request = add();
        // Adds a copy of header 2 to stand for the new one, making thirteen rows on the server.
        server.table("fapiao_taitou").add(row("fapiao_taitou", "id", "2")); // the added one
        shadowOf(activity).receiveResult(request.intent, 200, null);
        // The reload starts again at page one, so the count drops back to ten.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(0); // up, and down to the end again
        waitFor(() -> !rv.canScrollVertically(-1));
        rv.scrollToPosition(9);
        // Page two loads again after the reload, so no-more-data was cleared: 10 + 3 = 13.
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
    }

    @Test
    public void anotherUsersOrderIsRefused() throws Exception {
        login();
        start(new Intent().putExtra("orderId", "6")); // user 2's order
        tap(0);
        activity.tvConfirm.performClick();
        waitForToast("订单不存在");
        // The refusal keeps the screen open and files nothing.
        assertFalse(activity.isFinishing());
        assertEquals(0, applications());
    }
}
