// Stand-in for AMap map SDK's AMap (com.amap.api.maps): the map controller of a TextureMapView. It keeps the camera
// (centre and zoom); a move that changes it reports onCameraChange then onCameraChangeFinish on the main thread,
// once for all moves made before the report runs (a newer move supersedes an unfinished one), with the camera
// as it is at delivery. A move to where the camera already is reports nothing.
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

    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraListener;
    private boolean myLocationEnabled;
    private boolean reportPending;
    private boolean destroyed;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            reportPending = false;
            CameraPosition position = camera;
            if (destroyed || cameraListener == null) return;
            cameraListener.onCameraChange(position);
            cameraListener.onCameraChangeFinish(position);
        }
    };

    AMap() {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        move(update);
    }

    public void animateCamera(CameraUpdate update) {
        move(update);
    }

    private void move(CameraUpdate update) {
        if (destroyed || update == null) return;
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        if (target.equals(camera.target) && zoom == camera.zoom) return;
        camera = new CameraPosition(target, zoom);
        if (!reportPending) {
            reportPending = true;
            mainHandler.post(report);
        }
    }

    void destroy() {
        destroyed = true;
        mainHandler.removeCallbacks(report);
        reportPending = false;
    }
}
