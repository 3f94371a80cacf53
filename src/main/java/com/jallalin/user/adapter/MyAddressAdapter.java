package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.beans.AddressBean;

/** The user's addresses: address with its detail, then contact and phone. */
public class MyAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAddressAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(android.R.id.text1, item.address + " " + item.detailAddress)
                .setText(android.R.id.text2, item.name + " " + item.mobile);
    }
}
