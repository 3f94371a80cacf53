package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.adapter.XuanzeTaitouAdapter;
import com.jallalin.user.beans.ReFreshBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class XuanzeTaitouActivityTest extends AppTest {

    private XuanzeTaitouActivity activity;
    private RecyclerView rv;
    private XuanzeTaitouAdapter adapter;
    private ReFreshBean posted;

    @Subscribe
    public void onRefresh(ReFreshBean bean) {
        posted = bean;
    }

    private void start(String orderId) throws InterruptedException {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XuanzeTaitouActivity.class).putExtra("orderId", orderId);
        activity = Robolectric.buildActivity(XuanzeTaitouActivity.class, intent).setup().get();
        rv = activity.findViewById(R.id.recycle_view);
        adapter = (XuanzeTaitouAdapter) rv.getAdapter();
        waitFor(() -> activity.swipeRefreshWidget.isNoMoreData());
    }

    private View rowView(int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private int applications() {
        return server.table("fapiao_apply").size();
    }

    @Test
    public void tapChecksOneAndConfirmAppliesForTheOrder() throws Exception {
        start("1");
        assertEquals(2, adapter.getData().size());
        assertEquals("张三", ((TextView) rowView(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("示例科技有限公司", adapter.getData().get(1).name);

        rowView(0).performClick();
        rowView(1).performClick();
        assertFalse(adapter.getData().get(0).isChecked);
        assertTrue(adapter.getData().get(1).isChecked);
        assertEquals(View.INVISIBLE, rowView(0).findViewById(R.id.tv_check).getVisibility());
        assertEquals(View.VISIBLE, rowView(1).findViewById(R.id.tv_check).getVisibility());
        rowView(1).performClick();
        assertFalse(adapter.getData().get(1).isChecked);
        activity.tvConfirm.performClick();
        waitForToast("请选择发票抬头");
        assertEquals(0, applications());

        rowView(1).performClick();
        EventBus.getDefault().register(this);
        try {
            activity.tvConfirm.performClick();
            waitForToast("已提交申请");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, posted.type);
        assertTrue(activity.isFinishing());
        JsonObject apply = server.table("fapiao_apply").get(0).getAsJsonObject();
        assertEquals("1", apply.get("order_id").getAsString());
        assertEquals("2", apply.get("taitou_id").getAsString());
    }

    @Test
    public void emptyListAsksToAddAHeaderAndAnAddedOneShows() throws Exception {
        server.data.add("fapiao_taitou", new JsonArray());
        start("1");
        activity.tvConfirm.performClick();
        waitForToast("请添加发票抬头");
        assertEquals(0, applications());

        activity.tvEdit.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddFapiaoActivity.class.getName(), request.intent.getComponent().getClassName());
        AddFapiaoActivity add = Robolectric.buildActivity(AddFapiaoActivity.class, request.intent).setup().get();
        add.findViewById(R.id.tv_confirm).performClick();
        waitForToast("请输入发票抬头名称");
        assertEquals(0, server.table("fapiao_taitou").size());
        add.etName.setText("示例贸易有限公司");
        add.findViewById(R.id.tv_confirm).performClick();
        waitFor(add::isFinishing);
        assertEquals(200, shadowOf(add).getResultCode());

        shadowOf(activity).receiveResult(request.intent, 200, null);
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("示例贸易有限公司", adapter.getData().get(0).name);
    }

    @Test
    public void anotherUsersOrderIsRefused() throws Exception {
        start("6"); // user 2's order
        rowView(0).performClick();
        activity.tvConfirm.performClick();
        waitForToast("订单不存在");
        assertFalse(activity.isFinishing());
        assertEquals(0, applications());
    }
}
