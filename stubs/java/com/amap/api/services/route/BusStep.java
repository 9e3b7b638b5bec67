// Stands in for AMap search SDK's com.amap.api.services.route.BusStep: a walk followed by the bus
// lines that can be taken from there (none on the final walk); railway and taxi stay null here.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusStep implements Parcelable {
    private RouteBusWalkItem walk;
    private List<RouteBusLineItem> busLines = new ArrayList<>();
    private RouteRailwayItem railway;
    private TaxiItem taxi;

    public BusStep() {
    }

    BusStep(RouteBusWalkItem walk, List<RouteBusLineItem> busLines) {
        this.walk = walk;
        this.busLines = busLines;
    }

    public RouteBusWalkItem getWalk() { return walk; }

    public void setWalk(RouteBusWalkItem walk) { this.walk = walk; }

    public List<RouteBusLineItem> getBusLines() { return busLines; }

    public void setBusLines(List<RouteBusLineItem> busLines) {
        this.busLines = busLines == null ? new ArrayList<>() : busLines;
    }

    /** The first of the bus lines, or null. */
    public RouteBusLineItem getBusLine() { return busLines.isEmpty() ? null : busLines.get(0); }

    public void setBusLine(RouteBusLineItem busLine) {
        busLines = new ArrayList<>();
        if (busLine != null) busLines.add(busLine);
    }

    public RouteRailwayItem getRailway() { return railway; }

    public void setRailway(RouteRailwayItem railway) { this.railway = railway; }

    public TaxiItem getTaxi() { return taxi; }

    public void setTaxi(TaxiItem taxi) { this.taxi = taxi; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(walk, flags);
        dest.writeTypedList(busLines);
        dest.writeParcelable(railway, flags);
        dest.writeParcelable(taxi, flags);
    }

    public static final Creator<BusStep> CREATOR = new Creator<BusStep>() {
        @Override
        public BusStep createFromParcel(Parcel in) {
            ClassLoader loader = BusStep.class.getClassLoader();
            BusStep step = new BusStep(in.readParcelable(loader), in.createTypedArrayList(RouteBusLineItem.CREATOR));
            step.railway = in.readParcelable(loader);
            step.taxi = in.readParcelable(loader);
            return step;
        }

        @Override
        public BusStep[] newArray(int size) { return new BusStep[size]; }
    };
}
