/*
 * Checks the station search screen's letter grid and letter tags. The grid holds a header cell and
 * the letters A to Z in seven columns. Tapping a letter toasts it and checks it alone, tapping the
 * header clears every check, and a tag toasts its letter.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.beans.ZimuBean;

import org.junit.Test;

public class ZhandianSouzuoActivityTest extends AppTest {

    private RecyclerView grid;

    private TextView cell(int i) {
        // Idles first so the grid has laid out any change a click made before the cell is read.
        idle();
        return grid.getChildAt(i).findViewById(R.id.tv_name);
    }

    private int span(int i) {
        // The span index is the column, 0 to 6, that the cell was placed in.
        return ((GridLayoutManager.LayoutParams) grid.getChildAt(i).getLayoutParams()).getSpanIndex();
    }

    private static String checked(ZhandianSouzuoActivity a) {
        String s = "";
        for (ZimuBean z : a.zimuList) if (z.isChecked) s += z.name;
        return s;
    }

    @Test
    public void letterGridChecksOneLetterHeaderClearsAllAndTagsToastTheirLetter() throws Exception {
        ZhandianSouzuoActivity a = start(ZhandianSouzuoActivity.class, null);
        grid = a.findViewById(R.id.recycle_view_zimu);
        assertEquals(7, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // 1 header + 26 letters = 27 cells.
        assertEquals(27, grid.getAdapter().getItemCount());
        assertEquals("全部", text(cell(0)));
        assertEquals("A", text(cell(1)));
        assertEquals("Z", text(cell(26)));
        // the header takes one cell: A to F share its row, G opens the next
        assertEquals(6, span(6));
        assertEquals(0, span(7));

        cell(3).performClick();
        waitForToast("C");
        cell(5).performClick();
        waitForToast("E");
        // Checking E unchecked C, so only one letter is checked at a time.
        assertEquals("E", checked(a));
        // The checked cell's text turns white.
        assertEquals(Color.WHITE, cell(5).getCurrentTextColor());

        cell(0).performClick();
        assertEquals("", checked(a));
        // Once cleared, the cell's text goes back to the theme's black.
        assertEquals(a.getResources().getColor(R.color.theme_black), cell(5).getCurrentTextColor());

        ViewGroup tags = a.findViewById(R.id.fl_layout);
        assertEquals(26, tags.getChildCount());
        // Tags run A to Z from index 0, so index 16 is the seventeenth letter, Q.
        assertEquals("Q", text(tags.getChildAt(16)));
        tags.getChildAt(16).performClick();
        waitForToast("Q");
    }
}
