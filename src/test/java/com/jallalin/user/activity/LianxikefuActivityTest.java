/*
 * Checks the contact screen for a logged-in user. A message of only spaces is refused by a toast,
 * reaches no server table and leaves the screen open. A real message becomes a fankui row with the
 * user's id, type 2 and a time, and the screen then closes.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;

public class LianxikefuActivityTest extends AppTest {

    @Test
    public void emptyMessageIsRefusedAndAMessageIsStoredWithUserTypeAndTimeAndScreenCloses() throws Exception {
        login();
        LianxikefuActivity a = start(LianxikefuActivity.class, null);
        EditText content = a.findViewById(R.id.et_content);
        content.setText("  ");
        click(a.findViewById(R.id.tv_send));
        waitForToast("请输入留言内容");
        // The pause and idle give time for any request a blank send might have made to land. The
        // count of one, the row already seeded, then shows that nothing was stored.
        Thread.sleep(300);
        idle();
        assertEquals(1, server.table("fankui").size());
        assertFalse(a.isFinishing());

        content.setText("车上落了一把伞");
        click(a.findViewById(R.id.tv_send));
        waitForToast("操作成功");
        JsonObject row = row("fankui", "content", "车上落了一把伞");
        assertEquals("1", row.get("user_id").getAsString());
        assertEquals(2, row.get("type").getAsInt());
        assertFalse(row.get("time").getAsString().isEmpty());
        assertTrue(a.isFinishing());
    }
}
