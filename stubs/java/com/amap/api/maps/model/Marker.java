// Stands in for AMap map SDK's com.amap.api.maps.model.Marker: a marker on the map.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() { return options.getPosition(); }

    public String getTitle() { return options.getTitle(); }

    public MarkerOptions getOptions() { return options; }
}
