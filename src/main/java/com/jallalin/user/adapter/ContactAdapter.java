package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.beans.ContactBean;

import java.util.List;

/** Phone contacts: name, then number. */
public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    public ContactAdapter(List<ContactBean> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        helper.setText(android.R.id.text1, item.name).setText(android.R.id.text2, item.mobile);
    }
}
