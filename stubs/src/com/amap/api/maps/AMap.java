// Stand-in for AMap's map controller: keeps the camera; moves are reported later on the main thread.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraListener;
    private final Runnable report = () -> {
        if (cameraListener == null) return;
        cameraListener.onCameraChange(camera);
        cameraListener.onCameraChangeFinish(camera);
    };

    AMap() {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { this.cameraListener = listener; }

    public UiSettings getUiSettings() { return uiSettings; }

    /**
     * Empty here; AMap shows the device's location when enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public CameraPosition getCameraPosition() { return camera; }

    /** A move to where the camera already is reports nothing. */
    public void animateCamera(CameraUpdate update) {
        if (update.target.equals(camera.target) && update.zoom == camera.zoom) return;
        camera = new CameraPosition(update.target, update.zoom);
        // Here one change and one finish report per run of moves; AMap reports during animation.
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }
}
