// Stand-in for AMap's AMapLocationClientOption.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean needAddress = true;

    /** Every startLocation() reports once anyway. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) { return this; }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
