package com.xiaosu.lib.permission;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.xiaosu.lib.permission, which no registry serves: asks Android for the
 * permissions not yet granted (through a headless fragment that receives the answer), calls
 * onGrant once all are granted and onDenied(permission, never) for the first refused one. With
 * retry, a refused permission that may still be asked for is asked once more.
 */
public class PermissionCompat {

    private final FragmentActivity activity;
    private final String[] permissions;
    private final boolean retry;
    private final OnRequestPermissionsCallBack callBack;

    private PermissionCompat(Builder b) {
        activity = b.activity;
        permissions = b.permissions;
        retry = b.retry;
        callBack = b.callBack;
    }

    public static Builder create(FragmentActivity activity) {
        return new Builder(activity);
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callBack.onGrant();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.asked = missing.toArray(new String[0]);
        fragment.retriesLeft = retry ? 1 : 0;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_compat").commitNow();
        fragment.requestPermissions(fragment.asked, 1);
    }

    /** Receives Android's answer to the request. */
    public static class RequestFragment extends Fragment {
        PermissionCompat owner;
        String[] asked;
        int retriesLeft;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    String p = permissions[i];
                    boolean never = !ActivityCompat.shouldShowRequestPermissionRationale(owner.activity, p);
                    if (!never && retriesLeft-- > 0) {
                        requestPermissions(asked, 1);
                        return;
                    }
                    requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    owner.callBack.onDenied(p, never);
                    return;
                }
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            owner.callBack.onGrant();
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];
        private boolean retry;
        private OnRequestPermissionsCallBack callBack;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder retry(boolean retry) {
            this.retry = retry;
            return this;
        }

        public Builder callBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionCompat build() {
            return new PermissionCompat(this);
        }
    }
}
