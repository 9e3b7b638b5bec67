// Stands in for AMap search SDK's com.amap.api.services.core.PoiItem: one place found by a POI search.
// A bus stop is titled "NAME(公交站)" with the names of its lines, joined by ';', as its snippet.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String cityName = "";
    private String adCode = "";
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    /** Metres from the search bound's centre; -1 when the search had no centre. */
    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    @Override
    public String toString() { return title; }
}
