// Stand-in for AMap's PoiItem.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet;
    private final LatLonPoint latLonPoint;

    /** snippet is the address. */
    public PoiItem(String title, String snippet, LatLonPoint point) {
        // AMap's PoiItem instead takes (id, point, title, snippet).
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = point;
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
