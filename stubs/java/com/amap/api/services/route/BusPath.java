// Stands in for AMap search SDK's com.amap.api.services.route.BusPath: one way through a bus route
// search, as steps (walk, then bus), with totals in metres and seconds.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only distances, duration and steps are kept here, whereas AMap's BusPath also carries a fare and
 * a night-bus flag.
 */
public class BusPath implements Parcelable {
    private final float distance;
    private final long duration;
    private final float walkDistance;
    private final float busDistance;
    private final List<BusStep> steps;

    BusPath(float distance, long duration, float walkDistance, float busDistance, List<BusStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.walkDistance = walkDistance;
        this.busDistance = busDistance;
        this.steps = steps;
    }

    public float getDistance() { return distance; }

    public long getDuration() { return duration; }

    public float getWalkDistance() { return walkDistance; }

    public float getBusDistance() { return busDistance; }

    public List<BusStep> getSteps() { return steps; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeLong(duration);
        dest.writeFloat(walkDistance);
        dest.writeFloat(busDistance);
        dest.writeTypedList(steps);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            return new BusPath(in.readFloat(), in.readLong(), in.readFloat(), in.readFloat(), in.createTypedArrayList(BusStep.CREATOR));
        }

        @Override
        public BusPath[] newArray(int size) { return new BusPath[size]; }
    };
}
