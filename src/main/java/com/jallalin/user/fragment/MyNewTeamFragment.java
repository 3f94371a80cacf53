/*
 * Paged team list for the level given to getInstance: PageListFragment supplies the page map,
 * request adds level and sends it through JiamiUtil.jiami to my_team, and rows show in
 * MyTeamAdapter.
 */
package com.jallalin.user.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.adapter.MyTeamAdapter;
import com.jallalin.user.beans.MyTeamBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.utils.JiamiUtil;

import java.util.List;
import java.util.Map;

/** The team members of one level (1: invited by the user, 2: by those). */
public class MyNewTeamFragment extends PageListFragment<MyTeamBean> {

    public static MyNewTeamFragment getInstance(int level) {
        return with(new MyNewTeamFragment(), "level", level);
    }

    @Override
    protected BaseQuickAdapter<MyTeamBean, BaseViewHolder> provideAdapter() {
        return new MyTeamAdapter();
    }

    @Override
    protected void request(Map<String, Object> map) {
        // Only getInstance sets the arguments; level joins the user_id, page and limit already in
        // the map.
        map.put("level", getArguments().getInt("level"));
        HttpUtils.my_team(new Page<List<MyTeamBean>>() {
        }, JiamiUtil.jiami(map));
    }
}
