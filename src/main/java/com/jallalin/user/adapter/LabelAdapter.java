/*
 * Tag adapter for the XUI flow layout: each item is inflated from adapter_item_tag, its tv_tag
 * TextView serves as the holder, and the item's text goes there.
 */
package com.jallalin.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jallalin.user.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class LabelAdapter<T> extends BaseTagAdapter<T, TextView> {

    public LabelAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        return convertView.findViewById(R.id.tv_tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_tag;
    }

    @Override
    protected void convert(TextView textView, T item, int position) {
        // String.valueOf uses the item's toString, and shows "null" for a null item instead of
        // throwing.
        textView.setText(String.valueOf(item));
    }
}
