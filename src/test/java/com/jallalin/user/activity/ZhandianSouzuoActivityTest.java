package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.beans.ZimuBean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ZhandianSouzuoActivityTest extends AppTest {

    private RecyclerView grid;

    private TextView cell(int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getChildAt(i).findViewById(R.id.tv_name);
    }

    private int span(int i) {
        return ((GridLayoutManager.LayoutParams) grid.getChildAt(i).getLayoutParams()).getSpanIndex();
    }

    private static String checked(ZhandianSouzuoActivity a) {
        StringBuilder s = new StringBuilder();
        for (ZimuBean z : a.zimuList) if (z.isChecked) s.append(z.name);
        return s.toString();
    }

    @Test
    public void letterGridChecksOneLetterAndHeaderClearsAll() throws Exception {
        ZhandianSouzuoActivity a = Robolectric.buildActivity(ZhandianSouzuoActivity.class).setup().get();
        grid = a.findViewById(R.id.recycle_view_zimu);
        assertEquals(7, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(27, grid.getAdapter().getItemCount());
        assertEquals("全部", cell(0).getText().toString());
        assertEquals("A", cell(1).getText().toString());
        assertEquals("Z", cell(26).getText().toString());
        // the header takes one cell: A to F share its row, G opens the next
        assertEquals(6, span(6));
        assertEquals(0, span(7));

        cell(3).performClick();
        waitForToast("C");
        cell(5).performClick();
        waitForToast("E");
        assertEquals("E", checked(a));
        assertEquals(Color.WHITE, cell(5).getCurrentTextColor());

        cell(0).performClick();
        assertEquals("", checked(a));
        assertEquals(a.getResources().getColor(R.color.theme_black), cell(5).getCurrentTextColor());
    }

    @Test
    public void tagTapToastsItsLetter() throws Exception {
        ZhandianSouzuoActivity a = Robolectric.buildActivity(ZhandianSouzuoActivity.class).setup().get();
        ViewGroup tags = a.findViewById(R.id.fl_layout);
        assertEquals(26, tags.getChildCount());
        assertEquals("Q", ((TextView) tags.getChildAt(16)).getText().toString());
        tags.getChildAt(16).performClick();
        waitForToast("Q");
    }
}
