// Stands in for AMap search SDK's com.amap.api.services.geocoder.GeocodeAddress: one match of a
// forward geocode.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress, city, district, adcode, level;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(String formatAddress, String city, String district, String adcode,
                   LatLonPoint latLonPoint, String level) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.district = district;
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
        this.level = level;
    }

    public String getFormatAddress() { return formatAddress; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getAdcode() { return adcode; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    /** What was matched: "市", "区县", "兴趣点" or "公交站台". */
    public String getLevel() { return level; }
}
