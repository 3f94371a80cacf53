/*
 * Checks the points screen opened from the main screen: the header shows the user's integral, and
 * the list holds three records newest first.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.adapter.MyJifenAdapter;

import org.junit.Test;

import java.util.Arrays;

public class MyJifenActivityTest extends AppTest {

    @Test
    public void showsBalanceAndRecordsNewestFirstAndRefreshKeepsOneHeader() throws Exception {
        login();
        MyJifenActivity activity = start(MyJifenActivity.class, fromMain("我的积分", MyJifenActivity.class));
        RecyclerView rv = activity.findViewById(R.id.recycle_view);
        MyJifenAdapter adapter = (MyJifenAdapter) rv.getAdapter();
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals(Arrays.asList("120"), texts(rv, R.id.tv_money));
        assertEquals(Arrays.asList("积分抵扣", "订单奖励", "注册赠送"), texts(rv, R.id.tv_title));
        // The newest record is a deduction, so its points show with a minus sign.
        assertEquals("-10", texts(rv, R.id.tv_jifen).get(0));

        // Lowering the seeded 120 to 90 on the server and refreshing must change the header text.
        // The header layout must still have one child and the list three rows, so a refresh
        // replaces them instead of appending.
        row("users", "memberId", "1").addProperty("integral", 90);
        activity.requestDataRefresh();
        waitFor(() -> texts(rv, R.id.tv_money).equals(Arrays.asList("90")));
        assertEquals(1, adapter.getHeaderLayout().getChildCount());
        assertEquals(3, adapter.getData().size());
    }
}
