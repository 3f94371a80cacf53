/*
 * Binds points records into item_my_jifen rows: each JifenBean's title, time and integral strings
 * go into three TextViews as given, with no formatting.
 */
package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.R;
import com.jallalin.user.beans.JifenBean;

public class MyJifenAdapter extends BaseQuickAdapter<JifenBean, BaseViewHolder> {

    public MyJifenAdapter() {
        super(R.layout.item_my_jifen);
    }

    @Override
    protected void convert(BaseViewHolder helper, JifenBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_jifen, item.integral);
    }
}
