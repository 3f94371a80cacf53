/*
 * Binds orders into item_order rows: start and end behind fixed prefixes, time and state as given,
 * and price behind a yen sign.
 */
package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.R;
import com.jallalin.user.beans.OrderBean;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public OrderListAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // price is a string, so it is shown exactly as the server sent it; a null field appears as
        // "null" after its prefix.
        helper.setText(R.id.tv_start, "起点：" + item.qidian)
                .setText(R.id.tv_end, "终点：" + item.zhongdian)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_price, "¥" + item.price)
                .setText(R.id.tv_state, item.state);
    }
}
