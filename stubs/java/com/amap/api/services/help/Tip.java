// Stands in for AMap search SDK's com.amap.api.services.help.Tip: one input tip. district is
// "省市区" as AMap writes it (e.g. "安徽省合肥市蜀山区", "北京市东城区"); a bus stop's address lists its
// lines joined by ';'.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name, district, adcode, address, poiID, typeCode;
    private final LatLonPoint point;

    Tip(String name, String district, String adcode, LatLonPoint point, String address, String poiID, String typeCode) {
        this.name = name;
        this.district = district;
        this.adcode = adcode;
        this.point = point;
        this.address = address;
        this.poiID = poiID;
        this.typeCode = typeCode;
    }

    public String getName() { return name; }

    public String getDistrict() { return district; }

    public String getAdcode() { return adcode; }

    public LatLonPoint getPoint() { return point; }

    public String getAddress() { return address; }

    public String getPoiID() { return poiID; }

    public String getTypeCode() { return typeCode; }

    @Override
    public String toString() { return name; }
}
