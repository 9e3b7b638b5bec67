// Stands in for AMap search SDK's com.amap.api.services.route.RouteRailwayItem: a train ride of a
// bus step. The stand-in's data has no railways, so its searches never make one.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteRailwayItem implements Parcelable {
    private final String trip;
    private final RailwayStationItem departurestop, arrivalstop;

    public RouteRailwayItem(String trip, RailwayStationItem departurestop, RailwayStationItem arrivalstop) {
        this.trip = trip;
        this.departurestop = departurestop;
        this.arrivalstop = arrivalstop;
    }

    public String getTrip() { return trip; }

    public RailwayStationItem getDeparturestop() { return departurestop; }

    public RailwayStationItem getArrivalstop() { return arrivalstop; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trip);
        dest.writeParcelable(departurestop, flags);
        dest.writeParcelable(arrivalstop, flags);
    }

    public static final Creator<RouteRailwayItem> CREATOR = new Creator<RouteRailwayItem>() {
        @Override
        public RouteRailwayItem createFromParcel(Parcel in) {
            ClassLoader loader = RailwayStationItem.class.getClassLoader();
            return new RouteRailwayItem(in.readString(), in.readParcelable(loader), in.readParcelable(loader));
        }

        @Override
        public RouteRailwayItem[] newArray(int size) { return new RouteRailwayItem[size]; }
    };
}
