// Stand-in for com.xiaosu.lib.permission's callback (own code).
package com.xiaosu.lib.permission;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission, boolean never);
}
