// Stands in for AMap search SDK's com.amap.api.services.route.RouteBusWalkItem: the walk of one bus
// step, in metres and seconds.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteBusWalkItem implements Parcelable {
    private final LatLonPoint origin;
    private final LatLonPoint destination;
    private final float distance;
    private final long duration;
    private final List<WalkStep> steps;

    RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, float distance, long duration, List<WalkStep> steps) {
        this.origin = origin;
        this.destination = destination;
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    public LatLonPoint getOrigin() { return origin; }

    public LatLonPoint getDestination() { return destination; }

    public float getDistance() { return distance; }

    public long getDuration() { return duration; }

    public List<WalkStep> getSteps() { return steps; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeFloat(distance);
        dest.writeLong(duration);
        dest.writeTypedList(steps);
    }

    public static final Creator<RouteBusWalkItem> CREATOR = new Creator<RouteBusWalkItem>() {
        @Override
        public RouteBusWalkItem createFromParcel(Parcel in) {
            ClassLoader loader = LatLonPoint.class.getClassLoader();
            return new RouteBusWalkItem(in.readParcelable(loader), in.readParcelable(loader), in.readFloat(),
                    in.readLong(), in.createTypedArrayList(WalkStep.CREATOR));
        }

        @Override
        public RouteBusWalkItem[] newArray(int size) { return new RouteBusWalkItem[size]; }
    };
}
