// Stand-in for AMap's GeocodeAddress.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint point) {
        this.latLonPoint = point;
    }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
