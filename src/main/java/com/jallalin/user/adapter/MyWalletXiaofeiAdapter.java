/*
 * Binds wallet records into item_wallet_xiaofei rows: title and time as given, money formatted as
 * a signed amount.
 */
package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.R;
import com.jallalin.user.beans.XiaofeiBean;

import java.util.Locale;

public class MyWalletXiaofeiAdapter extends BaseQuickAdapter<XiaofeiBean, BaseViewHolder> {

    public MyWalletXiaofeiAdapter() {
        super(R.layout.item_wallet_xiaofei);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaofeiBean item) {
        // %+.2f always prints a sign and two decimals, so -12.5 becomes -12.50 and 3 becomes
        // +3.00; Locale.CHINA keeps the decimal point a dot.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_money, String.format(Locale.CHINA, "%+.2f", item.money));
    }
}
