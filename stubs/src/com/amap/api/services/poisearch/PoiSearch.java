// Stand-in for AMap's PoiSearch over the stand-in places table; results come later on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Keyword and city (type is ignored: the table has no types). */
    public static class Query {
        private final String keyword, city;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        // Here every match is found on the calling thread and returned in one result; AMap
        // searches off this thread and pages its results.
        ArrayList<PoiItem> found = new ArrayList<>();
        for (StandInPlaces.Place p : StandInPlaces.search(query.keyword, query.city)) {
            found.add(new PoiItem(p.name, p.formatAddress, new LatLonPoint(p.lat, p.lng)));
        }
        mainHandler.post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(found), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
