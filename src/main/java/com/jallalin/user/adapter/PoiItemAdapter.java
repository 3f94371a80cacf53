package com.jallalin.user.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** Places found by a search: name, then address. */
public class PoiItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiItemAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(android.R.id.text1, item.getTitle()).setText(android.R.id.text2, item.getSnippet());
    }
}
