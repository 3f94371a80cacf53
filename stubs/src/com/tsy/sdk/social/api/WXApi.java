// Stand-in for com.tsy.sdk.social's WXApi (WeChat's OAuth calls): a code gives one token, a token its openid's
// user info (standin.wx.* system properties). Callbacks come on a background thread.
package com.tsy.sdk.social.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WXApi {
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    public interface Callback {
        void onComplete(Map<String, String> data);

        void onError(String errMsg);
    }

    /** A new authorization code for the openid. */
    public static String grant(String openid) {
        String code = UUID.randomUUID().toString();
        CODES.put(code, openid);
        return code;
    }

    /**
     * appId and secret are ignored, so any values pass here, while WeChat's real token endpoint
     * rejects a pair that does not match the registered app.
     */
    public static void getAccessToken(String appId, String secret, String code, Callback callback) {
        new Thread(() -> {
            String openid = code == null ? null : CODES.remove(code);
            if (openid == null) {
                callback.onError("invalid code");
                return;
            }
            String token = UUID.randomUUID().toString();
            TOKENS.put(token, openid);
            Map<String, String> data = new HashMap<>();
            data.put("access_token", token);
            data.put("openid", openid);
            callback.onComplete(data);
        }).start();
    }

    public static void getUserInfo(String accessToken, String openid, Callback callback) {
        new Thread(() -> {
            if (accessToken == null || openid == null || !openid.equals(TOKENS.get(accessToken))) {
                callback.onError("invalid openid");
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", openid);
            data.put("nickname", System.getProperty("standin.wx.nickname", ""));
            data.put("headimgurl", System.getProperty("standin.wx.headimgurl", ""));
            data.put("sex", System.getProperty("standin.wx.sex", "0"));
            callback.onComplete(data);
        }).start();
    }
}
