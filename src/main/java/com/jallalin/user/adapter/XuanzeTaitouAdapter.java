/*
 * Binds invoice headers into item_xuanze_taitou rows, showing name and shuihao and a check mark
 * for the selected one.
 */
package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.R;
import com.jallalin.user.beans.FapiaoTaitouListBean;

public class XuanzeTaitouAdapter extends BaseQuickAdapter<FapiaoTaitouListBean, BaseViewHolder> {

    public XuanzeTaitouAdapter() {
        super(R.layout.item_xuanze_taitou);
    }

    @Override
    protected void convert(BaseViewHolder helper, FapiaoTaitouListBean item) {
        // The adapter does not clear other rows' isChecked, so the caller keeps only one header
        // checked.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_shuihao, item.shuihao)
                .setVisible(R.id.tv_check, item.isChecked);
    }
}
