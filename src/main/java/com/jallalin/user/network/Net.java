/*
 * Builds one Retrofit ApiService on first use, with RxJava call adapters and Gson conversion, for
 * the base URL that baseUrl reports. The service is cached with the URL it was built for and
 * rebuilt when the system property changes. The method is synchronized so that concurrent first
 * calls build it only once.
 */
package com.jallalin.user.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's ApiService, at the system property "jallalin.baseUrl" (set to the stand-in by tests) or the default. */
public class Net {

    public static final String DEFAULT_BASE_URL = "https://app.rides-api.example/index.php/api/";

    private static ApiService apiService;
    private static String apiBaseUrl;

    public static String baseUrl() {
        // Retrofit rejects a base URL that does not end in '/', so a value given through the
        // property needs the trailing slash.
        return System.getProperty("jallalin.baseUrl", DEFAULT_BASE_URL);
    }

    public static synchronized ApiService getApiService() {
        String url = baseUrl();
        // If the property changes between calls, the next call builds a new service instead of
        // reusing the cached one.
        if (apiService == null || !url.equals(apiBaseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiBaseUrl = url;
        }
        return apiService;
    }
}
