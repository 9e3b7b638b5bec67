// Stands in for AMap map SDK's com.amap.api.maps.AMap. No map tiles: it keeps what is drawn on it
// (markers, polylines, texts), the camera, the zoom limits and the my-location settings as state,
// readable through getMarkers()/getPolylines()/getTexts() (stand-in only) and getCameraPosition(),
// and has its MapView redraw them. The camera starts on the SDK's default, Beijing at zoom 10.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private float minZoomLevel = 3f;
    private float maxZoomLevel = 20f;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Text addText(TextOptions options) {
        Text text = new Text(options);
        texts.add(text);
        view.invalidate();
        return text;
    }

    /** Removes every marker, polyline and text. */
    public void clear() {
        markers.clear();
        polylines.clear();
        texts.clear();
        view.invalidate();
    }

    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    public List<Polyline> getPolylines() { return Collections.unmodifiableList(polylines); }

    public List<Text> getTexts() { return Collections.unmodifiableList(texts); }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        camera = new CameraPosition(target, Math.max(minZoomLevel, Math.min(maxZoomLevel, update.zoom)));
        view.invalidate();
    }

    /** No animation: the camera is where it ends up at once. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public CameraPosition getCameraPosition() { return camera; }

    public float getMaxZoomLevel() { return maxZoomLevel; }

    public void setMaxZoomLevel(float zoom) { maxZoomLevel = zoom; }

    public float getMinZoomLevel() { return minZoomLevel; }

    public void setMinZoomLevel(float zoom) { minZoomLevel = zoom; }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
}
