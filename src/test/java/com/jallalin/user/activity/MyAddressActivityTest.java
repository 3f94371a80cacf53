/*
 * Checks that an address picked on HuoyunChooseAddressActivity is saved for the logged-in user and
 * joins the list after the one seeded address.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jallalin.user.AppTest;

import org.junit.Test;

public class MyAddressActivityTest extends AppTest {

    @Test
    public void savesTheChosenAddressOnlyOn200AndListsIt() throws Exception {
        login();
        MyAddressActivity a = start(MyAddressActivity.class, null);
        waitFor(() -> a.adapter.getItemCount() == 1);
        a.tvAdd.performClick();
        Intent request = next(a, HuoyunChooseAddressActivity.class);

        // A result code of 0 with no data must add nothing. Only the 200 result that follows
        // carries the extras that become the new row, so the list and table each go from one entry
        // to two.
        shadowOf(a).receiveResult(request, 0, null);
        shadowOf(a).receiveResult(request, 200, new Intent().putExtra("address", "圆通街30号")
                .putExtra("detailAddress", "5号仓库").putExtra("mobile", "13900000002").putExtra("name", "李四")
                .putExtra("address_lat", "25.0522").putExtra("address_lng", "102.7152"));
        waitFor(() -> a.adapter.getItemCount() == 2);
        assertEquals(2, server.table("addresses").size());
        assertEquals("1", row("addresses", "detailAddress", "5号仓库").get("user_id").getAsString());
        // The list row shows the address and detail joined by one space.
        assertEquals("圆通街30号 5号仓库", texts(a.recycleView, android.R.id.text1).get(1));
    }
}
