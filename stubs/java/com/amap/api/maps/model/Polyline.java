// Stands in for AMap map SDK's com.amap.api.maps.model.Polyline: a line on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }

    public float getWidth() { return options.getWidth(); }

    public int getColor() { return options.getColor(); }

    public PolylineOptions getOptions() { return options; }
}
