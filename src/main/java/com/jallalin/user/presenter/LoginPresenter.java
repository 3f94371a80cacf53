/*
 * Sends the login, verification-code, sign-up and password-reset requests through HttpUtils and
 * reports each success to the attached TiaozhuanEntityView. Every request body comes from jiami,
 * which turns alternating key and value arguments into a map and hands it to JiamiUtil for the
 * encrypted parameter string. Requests that return a user share the loggedIn subscriber, which
 * passes the user to view.model. Sign-up and password reset share done, which calls
 * yanzhengSuccess.
 */
package com.jallalin.user.presenter;

import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.beans.UserBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.utils.StringUtil;
import com.jallalin.user.view.TiaozhuanEntityView;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<TiaozhuanEntityView<UserBean>> {

    /** The request parameter of key, value pairs. */
    private static String jiami(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        // Steps two at a time, so each even index is a key cast to String and the next index is
        // its value; e.g. ("tel", t, "code", c) gives {tel=t, code=c}, and a repeated key keeps
        // the later value.
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return JiamiUtil.jiami(map);
    }

    private SubscriberRes<UserBean> loggedIn() {
        return new SubscriberRes<UserBean>() {
            @Override
            public void onSuccess(UserBean model) {
                view.model(model);
            }
        };
    }

    private SubscriberRes<Object> done() {
        return new SubscriberRes<Object>() {
            @Override
            public void onSuccess(Object model) {
                view.yanzhengSuccess();
            }
        };
    }

    public void login(String tel, String password) {
        HttpUtils.passwordLogin(loggedIn(), jiami("tel", tel, "password", password));
    }

    /**
     * lat and lng go into the map as boxed doubles, not as strings.
     */
    public void otherLogin(String openId, String nickName, String img, double lat, double lng) {
        HttpUtils.otherLogin(new SubscriberRes<UserBean>() {
            @Override
            public void onSuccess(UserBean model) {
                // A third-party user whose tel is null, empty or only spaces goes to tiaozhuan so
                // a phone can be bound first; a user with a phone counts as logged in.
                if (StringUtil.isEmpty(model.tel)) {
                    view.tiaozhuan(model);
                } else {
                    view.model(model);
                }
            }
        }, jiami("openid", openId, "nickName", nickName, "img", img, "lat", lat, "lng", lng));
    }

    public void getCode(String tel) {
        HttpUtils.getCode(new SubscriberRes<Object>() {
            @Override
            public void onSuccess(Object model) {
                view.sendSuccess();
            }
        }, jiami("tel", tel));
    }

    public void codeLogin(String tel, String code) {
        HttpUtils.codeLogin(loggedIn(), jiami("tel", tel, "code", code));
    }

    public void bindPhone(String openid, String tel, String code) {
        HttpUtils.otherLoginBindPhone(loggedIn(), jiami("openid", openid, "tel", tel, "code", code));
    }

    public void signUp(String tel, String code, String password) {
        HttpUtils.signUp(done(), jiami("tel", tel, "code", code, "password", password));
    }

    public void setPassword(String tel, String code, String password) {
        HttpUtils.setPassword(done(), jiami("tel", tel, "code", code, "password", password));
    }
}
