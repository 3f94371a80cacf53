/*
 * Pages through the invoice headers using ListPresenter's pageMap, and separately posts an invoice
 * request for one order with a chosen header. Both requests report to the same MyArrayView: pages
 * go to rows, and the invoice request's success goes to success.
 */
package com.jallalin.user.presenter;

import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.ListPresenter;
import com.jallalin.user.beans.FapiaoTaitouListBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.view.MyArrayView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The invoice headers, and applying for an order's invoice. */
public class PersonFapiaoTaitouListPresenter extends ListPresenter<MyArrayView<FapiaoTaitouListBean>> {

    @Override
    public void getData(int page) {
        HttpUtils.fapiao_taitou_list(new SubscriberRes<List<FapiaoTaitouListBean>>() {
            @Override
            public void onSuccess(List<FapiaoTaitouListBean> model) {
                view.rows(model, page);
            }
        }, JiamiUtil.jiami(pageMap(page)));
    }

    public void kaifapiao(String orderId, String taitouId) {
        // The invoice request is keyed by the logged-in user's id from BaseApp, together with the
        // order and header ids as given.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        map.put("order_id", orderId);
        map.put("taitou_id", taitouId);
        HttpUtils.order_kaipiao(new SubscriberRes<Object>() {
            @Override
            public void onSuccess(Object model) {
                view.success();
            }
        }, JiamiUtil.jiami(map));
    }
}
