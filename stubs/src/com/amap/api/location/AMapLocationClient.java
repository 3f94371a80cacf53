// Stand-in for AMap's AMapLocationClient: each startLocation() reports the last known fix once, on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.StandInPlaces;

public class AMapLocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = () -> {
        if (listener != null) listener.onLocationChanged(locate());
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    /**
     * Each call drops a pending report and posts one, so the listener hears once per call. AMap's
     * client by default keeps locating at the option's interval until stopLocation is called.
     */
    public void startLocation() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void onDestroy() {
        mainHandler.removeCallbacks(report);
        listener = null;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private AMapLocation locate() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return error("缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return error("缺少定位权限");
        }
        if (fix == null) return error("定位失败，没有可用的位置");
        AMapLocation location = new AMapLocation(fix);
        // a fix farther than 50 km from every place gets no address
        StandInPlaces.Place p = option.needAddress ? StandInPlaces.nearest(fix.getLatitude(), fix.getLongitude(), 50000) : null;
        if (p != null) location.place = p;
        return location;
    }

    private static AMapLocation error(String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = 12;
        location.errorInfo = info;
        return location;
    }
}
