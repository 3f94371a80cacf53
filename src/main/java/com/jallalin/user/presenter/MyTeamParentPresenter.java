/*
 * Requests the logged-in user's team counts as soon as a view attaches and shows them through
 * view.model.
 */
package com.jallalin.user.presenter;

import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.beans.MyTeamCountBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.view.EntityView;

import java.util.HashMap;
import java.util.Map;

/** Asks for the counts of the two team levels once the screen attaches. */
public class MyTeamParentPresenter extends BasePresenter<EntityView<MyTeamCountBean>> {

    @Override
    public void attachView(EntityView<MyTeamCountBean> v) {
        // The superclass runs first so that view is set before the answer can arrive.
        super.attachView(v);
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        HttpUtils.my_team_count(new SubscriberRes<MyTeamCountBean>() {
            @Override
            public void onSuccess(MyTeamCountBean model) {
                // An answer that arrives when view is null is dropped.
                if (view != null) {
                    view.model(model);
                }
            }
        }, JiamiUtil.jiami(map));
    }
}
