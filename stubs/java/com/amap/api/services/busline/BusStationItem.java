// Stands in for AMap search SDK's com.amap.api.services.busline.BusStationItem: a bus stop with its
// point, as a bus route names it.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class BusStationItem implements Parcelable {
    private final String busStationName, busStationId;
    private final LatLonPoint latLonPoint;

    public BusStationItem(String busStationName, String busStationId, LatLonPoint latLonPoint) {
        this.busStationName = busStationName;
        this.busStationId = busStationId;
        this.latLonPoint = latLonPoint;
    }

    public String getBusStationName() { return busStationName; }

    public String getBusStationId() { return busStationId; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busStationName);
        dest.writeString(busStationId);
        dest.writeParcelable(latLonPoint, flags);
    }

    public static final Creator<BusStationItem> CREATOR = new Creator<BusStationItem>() {
        @Override
        public BusStationItem createFromParcel(Parcel in) {
            return new BusStationItem(in.readString(), in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public BusStationItem[] newArray(int size) { return new BusStationItem[size]; }
    };
}
