/*
 * Loads one page of points records using ListPresenter's pageMap, and gives the view the whole
 * answer through model and then its list, with the page number, through rows.
 */
package com.jallalin.user.presenter;

import com.jallalin.user.base.ListPresenter;
import com.jallalin.user.beans.JifenBean;
import com.jallalin.user.beans.MyJifenBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.view.EntityArrayView;

public class MyJifenPresenter extends ListPresenter<EntityArrayView<MyJifenBean, JifenBean>> {

    @Override
    public void getData(int page) {
        HttpUtils.me_integral(new SubscriberRes<MyJifenBean>() {
            @Override
            public void onSuccess(MyJifenBean model) {
                view.model(model);
                view.rows(model.list, page);
            }
        }, JiamiUtil.jiami(pageMap(page)));
    }
}
