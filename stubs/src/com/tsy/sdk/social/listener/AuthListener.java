// Stand-in for com.tsy.sdk.social's AuthListener (WeChat sign-in).
package com.tsy.sdk.social.listener;

import com.tsy.sdk.social.PlatformType;

import java.util.Map;

public interface AuthListener {
    void onComplete(PlatformType platformType, Map<String, String> data);

    void onError(PlatformType platformType, String errMsg);

    void onCancel(PlatformType platformType);
}
