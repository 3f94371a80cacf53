// Stand-in for AMap's RegeocodeAddress.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.StandInPlaces;

public class RegeocodeAddress {
    private final StandInPlaces.Place place;

    RegeocodeAddress(StandInPlaces.Place place) {
        this.place = place;
    }

    public String getFormatAddress() { return place.formatAddress; }

    public String getProvince() { return place.province; }

    public String getCity() { return place.city; }

    public String getDistrict() { return place.district; }

    public String getTownship() { return place.township; }
}
