/*
 * Binds team members into item_my_team rows, showing each MyTeamBean's nickName and tel exactly as
 * received, with no formatting or lookup.
 */
package com.jallalin.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.R;
import com.jallalin.user.beans.MyTeamBean;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean, BaseViewHolder> {

    public MyTeamAdapter() {
        super(R.layout.item_my_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean item) {
        helper.setText(R.id.tv_name, item.nickName).setText(R.id.tv_tel, item.tel);
    }
}
