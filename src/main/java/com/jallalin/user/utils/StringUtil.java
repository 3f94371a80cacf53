/*
 * A blank test, Gson output without HTML escaping, and whitespace removal.
 */
package com.jallalin.user.utils;

import com.google.gson.GsonBuilder;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String toJson(Object o) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(o);
    }

    /** Drops whitespace (Base64 text comes in lines). */
    public static String replaceBlank(String s) {
        // The \\s* branch already matches every whitespace run, so all spaces and line breaks go.
        return s == null ? null : s.replaceAll("\\s*|\t|\r|\n", "");
    }
}
