/*
 * Loads and adds the current user's addresses, both keyed by the user_id in BaseApp's model, and
 * reports the results to MyAddressView through addressList and addressAdded.
 */
package com.jallalin.user.presenter;

import android.os.Bundle;

import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.beans.AddressBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.view.MyAddressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAddressPresenter extends BasePresenter<MyAddressView> {

    public void getAddressList() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        HttpUtils.me_address(new SubscriberRes<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> model) {
                view.addressList(model);
            }
        }, JiamiUtil.jiami(map));
    }

    /** Saves the address screen's extras as they are. */
    public void addAddress(Bundle address) {
        Map<String, Object> map = new HashMap<>();
        // Each extra is read with getString, so the screen must put its values as strings; user_id
        // is put afterwards, so it replaces any user_id the extras carried.
        for (String key : address.keySet()) {
            map.put(key, address.getString(key));
        }
        map.put("user_id", BaseApp.getModel().getUser_id());
        HttpUtils.add_address(new SubscriberRes<Object>() {
            @Override
            public void onSuccess(Object model) {
                view.addressAdded();
            }
        }, JiamiUtil.jiami(map));
    }
}
