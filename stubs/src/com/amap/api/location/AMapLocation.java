// Stand-in for AMap's AMapLocation: a fix, with the nearest stand-in place's address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String province = "", city = "", district = "", address = "", poiName = "", cityCode = "", adCode = "";
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getAddress() { return address; }

    public String getPoiName() { return poiName; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }
}
