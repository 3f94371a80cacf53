package com.xiaosu.lib.permission;

/** Stand-in for com.xiaosu.lib.permission's callback, which no registry serves. */
public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission, boolean never);
}
