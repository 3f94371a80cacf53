// Stand-in for AMap's AMapLocation: a fix, with the nearest stand-in place's address.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.StandInPlaces;

public class AMapLocation extends Location {
    StandInPlaces.Place place = new StandInPlaces.Place();
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() { return place.province; }

    public String getCity() { return place.city; }

    public String getPoiName() { return place.name; }

    public String getCityCode() { return place.cityCode; }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }
}
