/*
 * Sends feedback content, images, type and source with the user's id through JiamiUtil.jiami to
 * user_yijian_fankui, and calls success on the attached StateView when the server answers with
 * code 1.
 */
package com.jallalin.user.presenter;

import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.view.StateView;

import java.util.HashMap;
import java.util.Map;

public class FankuiPresenter extends BasePresenter<StateView> {

    public void submitFankui(String content, String images, int type, int source) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        map.put("content", content);
        map.put("images", images);
        map.put("type", type);
        map.put("source", source);
        HttpUtils.user_yijian_fankui(new SubscriberRes<Object>() {
            @Override
            public void onSuccess(Object model) {
                // Failures never reach the view: SubscriberRes toasts them, and success is the
                // only view call made.
                view.success();
            }
        }, JiamiUtil.jiami(map));
    }
}
