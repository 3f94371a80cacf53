package com.jallalin.user.utils;

import com.jallalin.user.network.HttpUtils;

import java.util.Map;

public class JiamiUtil {

    /** The encrypted "parameter" every HttpUtils call posts. */
    public static String jiami(Map<String, Object> map) {
        return (String) HttpUtils.getMap(map).get("parameter");
    }
}
