package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.adapter.MyJifenAdapter;

import org.junit.Test;

import java.util.Arrays;
import org.robolectric.Robolectric;

public class MyJifenActivityTest extends AppTest {

    private static String balance(MyJifenAdapter adapter) {
        return ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_money)).getText().toString();
    }

    @Test
    public void showsBalanceAndRecordsNewestFirstAndRefreshKeepsOneHeader() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, Arrays.asList(MainActivity.TITLES).indexOf("我的积分"), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyJifenActivity.class.getName(), next.getComponent().getClassName());

        MyJifenActivity activity = Robolectric.buildActivity(MyJifenActivity.class, next).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recycle_view);
        MyJifenAdapter adapter = (MyJifenAdapter) rv.getAdapter();
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals("120", balance(adapter));
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        TextView title = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        TextView change = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_jifen);
        assertEquals("积分抵扣", title.getText().toString());
        assertEquals("-10", change.getText().toString());
        assertEquals("注册赠送", adapter.getData().get(2).title);

        row("users", "memberId", "1").addProperty("integral", 90);
        activity.requestDataRefresh();
        waitFor(() -> "90".equals(balance(adapter)));
        assertEquals(1, adapter.getHeaderLayout().getChildCount());
        assertEquals(3, adapter.getData().size());
    }
}
