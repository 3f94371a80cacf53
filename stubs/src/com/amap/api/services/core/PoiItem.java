// Stand-in for AMap's PoiItem.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, cityName, adName;
    private final LatLonPoint latLonPoint;

    /** snippet is the address; adName the district. */
    public PoiItem(String title, String snippet, LatLonPoint point, String provinceName, String cityName, String adName) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = point;
        this.cityName = cityName;
        this.adName = adName;
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getCityName() { return cityName; }

    public String getAdName() { return adName; }

    @Override
    public String toString() { return title; }
}
