// Stands in for AMap search SDK's com.amap.api.services.route.RouteBusLineItem: the ride of one bus
// step. The name is "LINE(FIRST STOP--LAST STOP)"; passStations are the stops between boarding and
// alighting; metres and seconds.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteBusLineItem implements Parcelable {
    private final String busLineName, busLineId, busLineType;
    private final BusStationItem departureBusStation, arrivalBusStation;
    private final List<BusStationItem> passStations;
    private final float distance, duration;
    private final List<LatLonPoint> polyline;

    RouteBusLineItem(String busLineName, String busLineId, String busLineType, BusStationItem departureBusStation,
                     BusStationItem arrivalBusStation, List<BusStationItem> passStations, float distance,
                     float duration, List<LatLonPoint> polyline) {
        this.busLineName = busLineName;
        this.busLineId = busLineId;
        this.busLineType = busLineType;
        this.departureBusStation = departureBusStation;
        this.arrivalBusStation = arrivalBusStation;
        this.passStations = passStations;
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    public String getBusLineName() { return busLineName; }

    public String getBusLineId() { return busLineId; }

    public String getBusLineType() { return busLineType; }

    public BusStationItem getDepartureBusStation() { return departureBusStation; }

    public BusStationItem getArrivalBusStation() { return arrivalBusStation; }

    public List<BusStationItem> getPassStations() { return passStations; }

    public int getPassStationNum() { return passStations.size(); }

    public float getDistance() { return distance; }

    public float getDuration() { return duration; }

    public List<LatLonPoint> getPolyline() { return polyline; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busLineName);
        dest.writeString(busLineId);
        dest.writeString(busLineType);
        dest.writeParcelable(departureBusStation, flags);
        dest.writeParcelable(arrivalBusStation, flags);
        dest.writeTypedList(passStations);
        dest.writeFloat(distance);
        dest.writeFloat(duration);
        dest.writeTypedList(polyline);
    }

    public static final Creator<RouteBusLineItem> CREATOR = new Creator<RouteBusLineItem>() {
        @Override
        public RouteBusLineItem createFromParcel(Parcel in) {
            ClassLoader loader = BusStationItem.class.getClassLoader();
            return new RouteBusLineItem(in.readString(), in.readString(), in.readString(), in.readParcelable(loader),
                    in.readParcelable(loader), in.createTypedArrayList(BusStationItem.CREATOR), in.readFloat(),
                    in.readFloat(), in.createTypedArrayList(LatLonPoint.CREATOR));
        }

        @Override
        public RouteBusLineItem[] newArray(int size) { return new RouteBusLineItem[size]; }
    };
}
