// Stand-in for com.xiaosu.lib.permission (own code): onGrant once all are granted, else onDenied for the
// first refused permission (asked once more with retry).
package com.xiaosu.lib.permission;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionCompat {
    private final FragmentActivity activity;
    private String[] permissions = new String[0];
    private boolean retry;
    private OnRequestPermissionsCallBack callBack;

    private PermissionCompat(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionCompat create(FragmentActivity activity) { return new PermissionCompat(activity); }

    public PermissionCompat permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionCompat retry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public PermissionCompat callBack(OnRequestPermissionsCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public PermissionCompat build() { return this; }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callBack.onGrant();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.asked = missing.toArray(new String[0]);
        fragment.retriesLeft = retry ? 1 : 0;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_compat").commitNow();
        fragment.requestPermissions(fragment.asked, 1);
    }

    /** A headless fragment that receives Android's answer. */
    public static class RequestFragment extends Fragment {
        PermissionCompat request;
        String[] asked;
        int retriesLeft;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                boolean never = !ActivityCompat.shouldShowRequestPermissionRationale(request.activity, permissions[i]);
                if (!never && retriesLeft-- > 0) {
                    requestPermissions(asked, 1);
                    return;
                }
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                request.callBack.onDenied(permissions[i], never);
                return;
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.callBack.onGrant();
        }
    }
}
