/*
 * Application subclass that keeps itself and one UserModel in static fields, both set in onCreate,
 * so getContext and getModel return null if read before then.
 */
package com.jallalin.user.base;

import android.app.Application;
import android.content.Context;

public class BaseApp extends Application {

    private static BaseApp app;
    private static UserModel model;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        model = new UserModel(getSharedPreferences("user_model", MODE_PRIVATE));
    }

    public static Context getContext() {
        return app;
    }

    public static UserModel getModel() {
        return model;
    }
}
