// Stands in for AMap map SDK's com.amap.api.maps.model.Text: a text on the map.
package com.amap.api.maps.model;

public final class Text {
    private final TextOptions options;

    public Text(TextOptions options) {
        this.options = options;
    }

    public LatLng getPosition() { return options.getPosition(); }

    public String getText() { return options.getText(); }

    public float getZIndex() { return options.getZIndex(); }

    public boolean isVisible() { return options.isVisible(); }
}
