// Stand-in for AMap map SDK's UiSettings (com.amap.api.maps): the map's control switches (nothing is drawn).
package com.amap.api.maps;

public class UiSettings {
    boolean zoomControls = true, myLocationButton, scaleControls, rotateGestures = true;

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }
}
