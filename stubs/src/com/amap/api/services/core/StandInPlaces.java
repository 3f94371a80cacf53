// Stand-in helper for the AMap SDKs: the places table (/places.json) replacing AMap's web service.
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInPlaces {
    /** One row of places.json. */
    public static final class Place {
        public String name, province, city, district, township, formatAddress, cityCode, adCode;
        public double lat, lng;

        public PoiItem toPoiItem() {
            return new PoiItem(name, formatAddress, new LatLonPoint(lat, lng), province, city, district);
        }
    }

    private static List<Place> places;

    private StandInPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places != null) return places;
        try (InputStream in = StandInPlaces.class.getResourceAsStream("/places.json")) {
            if (in == null) throw new IllegalStateException("places.json is not on the class path");
            List<Place> rows = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<Place>>() { }.getType());
            return places = Collections.unmodifiableList(rows == null ? new ArrayList<Place>() : rows);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read places.json", e);
        }
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double sp = Math.sin((p2 - p1) / 2), sl = Math.sin(Math.toRadians(lng2 - lng1) / 2);
        double a = sp * sp + Math.cos(p1) * Math.cos(p2) * sl * sl;
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The place nearest to the point within radiusMetres, or null. */
    public static Place nearest(double lat, double lng, double radiusMetres) {
        Place best = null;
        double bestDistance = radiusMetres;
        for (Place p : all()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Places named exactly name, then those whose name contains it; only those of city when any are. */
    public static List<Place> byName(String name, String city) {
        List<Place> exact = new ArrayList<>(), partial = new ArrayList<>();
        if (name == null || name.trim().isEmpty()) return exact;
        String n = name.trim();
        for (Place p : all()) {
            if (p.name.equals(n)) exact.add(p);
            else if (p.name.contains(n)) partial.add(p);
        }
        exact.addAll(partial);
        List<Place> inCity = new ArrayList<>();
        for (Place p : exact) if (inCity(p, city)) inCity.add(p);
        return inCity.isEmpty() ? exact : inCity;
    }

    /** Places of the city (any city when empty) whose name or address contains the keyword. */
    public static List<Place> search(String keyword, String city) {
        String k = keyword == null ? "" : keyword.trim();
        List<Place> found = new ArrayList<>();
        for (Place p : all()) {
            if (inCity(p, city) && (p.name.contains(k) || p.formatAddress.contains(k))) found.add(p);
        }
        return found;
    }

    /** City given as a name ("昆明" or "昆明市"), a city code or an adcode; empty means any. */
    static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        return p.city.startsWith(c) || c.startsWith(p.city) || c.equals(p.cityCode) || c.equals(p.adCode);
    }
}
