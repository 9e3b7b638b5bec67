// Stands in for AMap search SDK's com.amap.api.services.geocoder.GeocodeResult.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final GeocodeQuery geocodeQuery;
    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(GeocodeQuery geocodeQuery, List<GeocodeAddress> geocodeAddressList) {
        this.geocodeQuery = geocodeQuery;
        this.geocodeAddressList = geocodeAddressList;
    }

    public GeocodeQuery getGeocodeQuery() { return geocodeQuery; }

    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
