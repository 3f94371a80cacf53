// Stand-in for com.tsy.sdk.social's SocialApi (WeChat sign-in): signs in as the openid that the system property
// standin.wx.openid names (none: the user cancels); the answer comes on the main thread.
package com.tsy.sdk.social;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.social.api.WXApi;
import com.tsy.sdk.social.listener.AuthListener;

import java.util.Collections;

public class SocialApi {
    private static final SocialApi INSTANCE = new SocialApi();

    public static SocialApi get(Context context) {
        return INSTANCE;
    }

    /** Answers with an authorization code for WXApi.getAccessToken. */
    public void doOauthVerify(Activity activity, PlatformType platformType, AuthListener listener) {
        String openid = System.getProperty("standin.wx.openid", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (openid.isEmpty()) {
                listener.onCancel(platformType);
            } else {
                listener.onComplete(platformType, Collections.singletonMap("code", WXApi.grant(openid)));
            }
        });
    }
}
