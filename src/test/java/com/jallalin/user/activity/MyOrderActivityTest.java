package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.flyco.tablayout.CommonTabLayout;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderActivityTest extends AppTest {

    /** Taps tab i of the screen's tab layout. */
    static void tab(FragmentActivity a, int i) {
        CommonTabLayout tabs = a.findViewById(R.id.tablayout);
        View v = tabs.getTitleView(i);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The list on top: the last fragment's shown. */
    static RecyclerView list(FragmentActivity a) {
        Fragment top = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) top = f;
        }
        return top.getView().findViewById(R.id.recycle_view);
    }

    /** One text view's texts, row by row, in the list on top. */
    static List<String> rows(FragmentActivity a, int id) {
        RecyclerView list = list(a);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Waits until the list on top shows these texts of one text view. */
    static void waitForRows(FragmentActivity a, int id, String... texts) throws InterruptedException {
        waitFor(() -> rows(a, id).equals(Arrays.asList(texts)));
    }

    private MyOrderActivity open() {
        login();
        return Robolectric.buildActivity(MyOrderActivity.class).setup().get();
    }

    @Test
    public void firstTabListsTheUsersKuaicheOrdersNewestFirst() throws Exception {
        MyOrderActivity a = open();
        // user 2's newer kuaiche order is not listed
        waitForRows(a, R.id.tv_start, "起点：人民公园", "起点：火车站");
        assertEquals(Arrays.asList("终点：市医院", "终点：人民公园"), rows(a, R.id.tv_end));
        assertEquals(Arrays.asList("2024-05-03 17:10", "2024-05-01 08:30"), rows(a, R.id.tv_time));
        assertEquals(Arrays.asList("¥12.00", "¥18.50"), rows(a, R.id.tv_price));
        assertEquals(Arrays.asList("已取消", "已完成"), rows(a, R.id.tv_state));
    }

    @Test
    public void eachOtherTabListsOnlyItsTypesOrders() throws Exception {
        MyOrderActivity a = open();
        String[] starts = {"起点：汽车站", "起点：万达广场", "起点：建材市场"};
        for (int i = 1; i <= 3; i++) {
            tab(a, i);
            waitForRows(a, R.id.tv_start, starts[i - 1]);
        }
    }

    @Test
    public void moreOrdersLoadPageByPageAtTheListsEnd() throws Exception {
        for (int i = 0; i < 11; i++) {
            JsonObject o = row("orders", "id", "5").deepCopy();
            o.addProperty("time", "2024-04-" + (10 + i) + " 08:00");
            server.table("orders").add(o);
        }
        MyOrderActivity a = open();
        tab(a, 3);
        waitFor(() -> list(a).getAdapter().getItemCount() == 10);
        list(a).scrollToPosition(9);
        waitFor(() -> list(a).getAdapter().getItemCount() == 12);
    }
}
