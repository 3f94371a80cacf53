package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LianxikefuActivityTest extends AppTest {

    private LianxikefuActivity send(String text) {
        login();
        LianxikefuActivity a = Robolectric.buildActivity(LianxikefuActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText(text);
        a.findViewById(R.id.tv_send).performClick();
        return a;
    }

    @Test
    public void messageIsStoredWithUserTypeAndTimeAndScreenCloses() throws Exception {
        LianxikefuActivity a = send("车上落了一把伞");
        waitForToast("操作成功");
        JsonObject row = row("fankui", "content", "车上落了一把伞");
        assertEquals("1", row.get("user_id").getAsString());
        assertEquals(2, row.get("type").getAsInt());
        assertFalse(row.get("time").getAsString().isEmpty());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyMessageIsRefusedAndNotSent() throws Exception {
        LianxikefuActivity a = send("  ");
        waitForToast("请输入留言内容");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.table("fankui").size());
        assertFalse(a.isFinishing());
    }
}
