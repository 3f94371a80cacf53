/*
 * Checks the my-orders screen: each tab lists only the logged-in user's orders of one type, newest
 * first, and a list loads ten rows at a time. The static helpers tab, list and waitForRows are
 * also used by other tests of screens built from the same tab layout and fragment lists.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.flyco.tablayout.CommonTabLayout;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;

import java.util.Arrays;

public class MyOrderActivityTest extends AppTest {

    static void tab(FragmentActivity a, int i) {
        // The title view itself may have no click listener, so the loop climbs its parents to the
        // first view that has one and clicks that.
        View v = ((CommonTabLayout) a.findViewById(R.id.tablayout)).getTitleView(i);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The list on top: the last fragment's shown. */
    static RecyclerView list(FragmentActivity a) {
        // Hidden fragments stay in the manager when tabs switch. The last one not hidden wins, and
        // if every fragment is hidden, top stays null and getView throws a NullPointerException.
        Fragment top = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) top = f;
        }
        return top.getView().findViewById(R.id.recycle_view);
    }

    static void waitForRows(FragmentActivity a, int id, String... texts) throws InterruptedException {
        // Passes only when the rows' texts equal the given ones in the same order and number.
        waitFor(() -> texts(list(a), id).equals(Arrays.asList(texts)));
    }

    @Test
    public void eachTabListsTheUsersOrdersOfItsTypeNewestFirst() throws Exception {
        login();
        MyOrderActivity a = start(MyOrderActivity.class, null);
        // user 2's newer kuaiche order is not listed
        waitForRows(a, R.id.tv_start, "起点：人民公园", "起点：火车站");
        assertEquals(Arrays.asList("终点：市医院", "终点：人民公园"), texts(list(a), R.id.tv_end));
        assertEquals(Arrays.asList("2024-05-03 17:10", "2024-05-01 08:30"), texts(list(a), R.id.tv_time));
        assertEquals(Arrays.asList("¥12.00", "¥18.50"), texts(list(a), R.id.tv_price));
        assertEquals(Arrays.asList("已取消", "已完成"), texts(list(a), R.id.tv_state));
        // Tabs 1 to 3 each hold one of user 1's orders, matched by start text.
        String[] starts = {"起点：汽车站", "起点：万达广场", "起点：建材市场"};
        for (int i = 1; i <= 3; i++) {
            tab(a, i);
            waitForRows(a, R.id.tv_start, starts[i - 1]);
        }
    }

    @Test
    public void moreOrdersLoadPageByPageAtTheListsEnd() throws Exception {
        // Eleven copies of order 5 with different times, plus order 5, give twelve orders in tab
        // 3.
        for (int i = 0; i < 11; i++) {
            JsonObject o = row("orders", "id", "5").deepCopy();
            o.addProperty("time", "2024-04-" + (10 + i) + " 08:00");
            server.table("orders").add(o);
        }
        login();
        MyOrderActivity a = start(MyOrderActivity.class, null);
        tab(a, 3);
        // The first page stops at ten.
        waitFor(() -> list(a).getAdapter().getItemCount() == 10);
        // Reaching the tenth row loads the next page, which holds the remaining two, so the count
        // becomes 10 + 2 = 12.
        list(a).scrollToPosition(9);
        waitFor(() -> list(a).getAdapter().getItemCount() == 12);
    }
}
