/*
 * Debug logging, toasts posted to the main thread, an empty loading hook, and the installed
 * version code.
 */
package com.jallalin.user.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class ToolsUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void print(String tag, String msg) {
        // String.valueOf turns a null message into the text null.
        Log.d(tag, String.valueOf(msg));
    }

    /** Shown on the main thread, whichever thread asks. */
    public static void toast(Context context, String msg) {
        // Posting defers the toast until the main looper next runs, even when the caller is
        // already on the main thread.
        MAIN.post(() -> Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showToastSuccess(Context context, String msg) {
        // Success and failure toasts look alike; both go through toast.
        toast(context, msg);
    }

    public static void showToastFailure(Context context, String msg) {
        toast(context, msg);
    }

    /** The app shows no loading dialog. */
    public static void hideLoading() {
    }

    public static int getAppVersion(Context context) {
        try {
            // Returns 0 when the package manager cannot find this app's own package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
