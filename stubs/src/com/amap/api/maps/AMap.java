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
    private boolean reportPending, destroyed;
    private final Runnable report = () -> {
        reportPending = false;
        CameraPosition position = camera;
        if (destroyed || cameraListener == null) return;
        cameraListener.onCameraChange(position);
        cameraListener.onCameraChangeFinish(position);
    };

    AMap() {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { this.cameraListener = listener; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public CameraPosition getCameraPosition() { return camera; }

    /** Zoom is kept within 3..20; a move to where the camera already is reports nothing. */
    public void moveCamera(CameraUpdate update) {
        if (destroyed || update == null) return;
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Math.max(3f, Math.min(20f, update.zoom));
        if (target.equals(camera.target) && zoom == camera.zoom) return;
        camera = new CameraPosition(target, zoom);
        if (!reportPending) {
            reportPending = true;
            mainHandler.post(report);
        }
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    void destroy() {
        destroyed = true;
        reportPending = false;
        mainHandler.removeCallbacks(report);
    }
}
