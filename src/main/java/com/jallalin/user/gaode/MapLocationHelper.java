/*
 * Wraps the AMap location client for single fixes that include address data. Each start builds a
 * fresh client, whose listener destroys it, logs and drops a failed fix, and otherwise stores city
 * name, province and city code in Const. It then calls the callback method that matches how the
 * fix was started.
 */
package com.jallalin.user.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jallalin.user.network.Const;
import com.jallalin.user.utils.ToolsUtils;

/** One-shot location; the city is kept in Const. */
public class MapLocationHelper {

    private final Context context;
    private final LocationCallBack callBack;
    /**
     * Holds only the client of the latest locate call, so stopMapLocation reaches that one.
     */
    private AMapLocationClient client;

    public MapLocationHelper(Context context, LocationCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void startMapLocation() {
        locate(false);
    }

    public void reStartMapLocation() {
        locate(true);
    }

    /** Stops a location still under way; its fix is not reported. */
    public void stopMapLocation() {
        if (client != null) {
            client.onDestroy();
        }
    }

    private void locate(boolean again) {
        // The application context keeps the client from holding on to the context passed in.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        this.client = client;
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(location -> {
            // Destroys the captured local client rather than the field, so a newer start stored in
            // the field is not affected.
            client.onDestroy();
            // A non-zero error code leaves Const and the callback untouched; only the print
            // records it.
            if (location.getErrorCode() != 0) {
                ToolsUtils.print("定位失败", location.getErrorInfo());
                return;
            }
            Const.cityName = location.getCity();
            Const.cityProvince = location.getProvince();
            Const.cityCode = location.getCityCode();
            if (again) {
                callBack.onCallReLocationSuccess(location);
            } else {
                callBack.onCallLocationSuccess(location);
            }
        });
        client.startLocation();
    }
}
