/*
 * Shared paged order list: rows are bound by OrderListAdapter, and tapping one opens
 * XuanzeTaitouActivity with the order id. Each page request adds the subclass's type argument and
 * goes through JiamiUtil.jiami to user_kuaiche_chuzuche_order_list. The three subclasses differ
 * only in the class their getInstance creates.
 */
package com.jallalin.user.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.activity.XuanzeTaitouActivity;
import com.jallalin.user.adapter.OrderListAdapter;
import com.jallalin.user.beans.OrderBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.utils.JiamiUtil;

import java.util.List;
import java.util.Map;

/** The user's orders of one type. */
public abstract class OrderListFragment extends PageListFragment<OrderBean> {

    @Override
    protected BaseQuickAdapter<OrderBean, BaseViewHolder> provideAdapter() {
        OrderListAdapter adapter = new OrderListAdapter();
        // a tapped order opens the invoice application for it
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(getContext(),
                XuanzeTaitouActivity.class).putExtra("orderId", adapter.getItem(position).id)));
        return adapter;
    }

    @Override
    protected void request(Map<String, Object> map) {
        // type comes from the arguments set by a subclass's getInstance; a fragment made another
        // way has no arguments, and this line throws.
        map.put("type", getArguments().getInt("type"));
        HttpUtils.user_kuaiche_chuzuche_order_list(new Page<List<OrderBean>>() {
        }, JiamiUtil.jiami(map));
    }
}
