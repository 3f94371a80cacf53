/*
 * Generic adapter on the platform two-line list item, with the text of each row taken from the
 * function given to the constructor.
 */
package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.function.Function;

/** Rows of two lines that the function takes from each item. */
public class TwoLineAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final Function<T, String[]> lines;

    public TwoLineAdapter(Function<T, String[]> lines) {
        super(android.R.layout.simple_list_item_2);
        this.lines = lines;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        String[] l = lines.apply(item);
        // The function must return at least two entries: index 0 goes to text1 and index 1 to
        // text2, and a shorter array throws ArrayIndexOutOfBoundsException.
        helper.setText(android.R.id.text1, l[0]).setText(android.R.id.text2, l[1]);
    }
}
