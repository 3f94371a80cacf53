/*
 * Loads one page of the wallet's spending records using ListPresenter's pageMap and hands the
 * rows, with their page number, to the ArrayView.
 */
package com.jallalin.user.presenter;

import com.jallalin.user.base.ListPresenter;
import com.jallalin.user.beans.XiaofeiBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.view.ArrayView;

import java.util.List;

public class MyWalletPresenter extends ListPresenter<ArrayView<XiaofeiBean>> {

    @Override
    public void getData(int page) {
        HttpUtils.user_qianbao_xiaofei_jilu_list(new SubscriberRes<List<XiaofeiBean>>() {
            @Override
            public void onSuccess(List<XiaofeiBean> model) {
                view.rows(model, page);
            }
        }, JiamiUtil.jiami(pageMap(page)));
    }
}
