/*
 * Wrapper over one SharedPreferences file that reads and writes the login flag, user id, name,
 * phone and the home and company addresses with their coordinates. Only isGuide is cached in a
 * field; the other getters read the file on each call, and setters write with apply, which updates
 * memory at once and disk in the background.
 */
package com.jallalin.user.base;

import android.content.SharedPreferences;

/** The app's state in SharedPreferences; isGuide stays true until the guide was shown. */
public class UserModel {

    private final SharedPreferences sp;
    public boolean isGuide;

    UserModel(SharedPreferences sp) {
        this.sp = sp;
        // Defaults to true while the key has never been written.
        isGuide = sp.getBoolean("isGuide", true);
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void setGuide(boolean guide) {
        // The field and the stored flag are written together, so the cached value matches the
        // file.
        isGuide = guide;
        sp.edit().putBoolean("isGuide", guide).apply();
    }

    public boolean isLogin() {
        return sp.getBoolean("isLogin", false);
    }

    public void setLogin(boolean login) {
        sp.edit().putBoolean("isLogin", login).apply();
    }

    public String getUser_id() {
        // Returns an empty string rather than null when nothing was stored.
        return sp.getString("user_id", "");
    }

    public void setUser_id(String v) { put("user_id", v); }

    public String getUser_name() {
        return sp.getString("user_name", "");
    }

    public void setUser_name(String v) { put("user_name", v); }

    public void setUser_head(String v) { put("user_head", v); }

    public String getTel() {
        return sp.getString("tel", "");
    }

    public void setTel(String v) { put("tel", v); }

    public void setHome_address(String v) { put("home_address", v); }

    public void setCom_address(String v) { put("com_address", v); }

    public void setHome_address_lat(String v) { put("home_address_lat", v); }

    public void setHome_address_lng(String v) { put("home_address_lng", v); }

    public void setCom_address_lat(String v) { put("com_address_lat", v); }

    public void setCom_address_lng(String v) { put("com_address_lng", v); }
}
