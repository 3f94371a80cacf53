// Stand-in for AMap's GeocodeResult.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.geocodeAddressList = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
