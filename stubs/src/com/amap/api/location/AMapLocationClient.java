// Stand-in for AMap location SDK's AMapLocationClient (com.amap.api.location): reports the host's last known
// location from Android's LocationManager, with the address of the nearest place in the stand-in places table.
// Each startLocation() delivers one report on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.core.StandInPlaces;

public class AMapLocationClient {
    /** A fix farther than this from every place gets no address. */
    private static final double ADDRESS_RADIUS_METRES = 50000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (listener != null) listener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private AMapLocation locate() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return error("缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            AMapLocationClientOption.AMapLocationMode mode = option.locationMode;
            if (manager != null && mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
                fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (manager != null && fix == null && mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            return error("缺少定位权限");
        }
        if (fix == null) return error("定位失败，没有可用的位置");
        AMapLocation location = new AMapLocation(fix);
        if (option.needAddress) {
            StandInPlaces.Place p = StandInPlaces.nearest(fix.getLatitude(), fix.getLongitude(), ADDRESS_RADIUS_METRES);
            if (p != null) {
                location.province = p.province;
                location.city = p.city;
                location.district = p.district;
                location.address = p.formatAddress;
                location.poiName = p.name;
                location.cityCode = p.cityCode;
                location.adCode = p.adCode;
            }
        }
        return location;
    }

    private static AMapLocation error(String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = 12;
        location.errorInfo = info;
        return location;
    }
}
