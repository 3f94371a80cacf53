// Stand-in for AMap's GeocodeSearch over the stand-in places table; results come later on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        // Here the lookup, and the first load of the places table, runs on the calling thread and
        // only the callback is posted; AMap searches off the caller's thread.
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (StandInPlaces.Place p : StandInPlaces.byName(query.locationName, query.city)) {
            addresses.add(new GeocodeAddress(new LatLonPoint(p.lat, p.lng)));
        }
        mainHandler.post(() -> {
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(addresses), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /** The nearest place within the query's radius; an address of empty fields when there is none. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        StandInPlaces.Place p = StandInPlaces.nearest(query.point.getLatitude(), query.point.getLongitude(), query.radius);
        RegeocodeAddress address = new RegeocodeAddress(p == null ? new StandInPlaces.Place() : p);
        mainHandler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
