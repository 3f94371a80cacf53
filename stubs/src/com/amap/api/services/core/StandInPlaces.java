// Stand-in helper for the AMap SDKs: the places table (/places.json) replacing AMap's web service.
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class StandInPlaces {
    /** One row of places.json; a new one is the empty place. */
    public static final class Place {
        public String name = "", province = "", city = "", district = "", township = "", formatAddress = "", cityCode = "";
        public double lat, lng;
    }

    private static List<Place> places;

    private static synchronized List<Place> all() {
        if (places == null) {
            try (Reader in = new InputStreamReader(StandInPlaces.class.getResourceAsStream("/places.json"), StandardCharsets.UTF_8)) {
                places = Arrays.asList(new Gson().fromJson(in, Place[].class));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return places;
    }

    /** The place nearest to the point within radiusMetres, or null. */
    public static Place nearest(double lat, double lng, double radiusMetres) {
        Place best = null;
        double bestDistance = radiusMetres;
        for (Place p : all()) {
            double x = Math.toRadians(p.lng - lng) * Math.cos(Math.toRadians(lat)), y = Math.toRadians(p.lat - lat);
            double d = 6371000 * Math.hypot(x, y);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Places whose name contains name or lies in it (昆明市 finds 昆明), exact names first; only those of city when any are. */
    public static List<Place> byName(String name, String city) {
        List<Place> found = new ArrayList<>(), inCity = new ArrayList<>();
        for (Place p : all()) if (!name.isEmpty() && (p.name.contains(name) || name.contains(p.name))) found.add(p);
        found.sort(Comparator.comparing(p -> !p.name.equals(name)));
        for (Place p : found) if (inCity(p, city)) inCity.add(p);
        return inCity.isEmpty() ? found : inCity;
    }

    /** Places of the city whose name or address contains the keyword. */
    public static List<Place> search(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        for (Place p : all()) {
            if (inCity(p, city) && (p.name.contains(keyword) || p.formatAddress.contains(keyword))) found.add(p);
        }
        return found;
    }

    /** City given as "昆明" or "昆明市"; empty means any. */
    private static boolean inCity(Place p, String city) {
        return city == null || city.isEmpty() || p.city.startsWith(city) || city.startsWith(p.city);
    }
}
