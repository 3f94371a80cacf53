// Stand-in for AMap's GeocodeAddress.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(String formatAddress, LatLonPoint point) {
        this.formatAddress = formatAddress;
        this.latLonPoint = point;
    }

    public String getFormatAddress() { return formatAddress; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
