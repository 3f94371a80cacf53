/*
 * Receives a fix from MapLocationHelper: the first method for startMapLocation, the second for
 * reStartMapLocation.
 */
package com.jallalin.user.gaode;

import com.amap.api.location.AMapLocation;

public interface LocationCallBack {
    void onCallLocationSuccess(AMapLocation aMapLocation);

    void onCallReLocationSuccess(AMapLocation aMapLocation);
}
