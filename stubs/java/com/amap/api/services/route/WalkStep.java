// Stands in for AMap search SDK's com.amap.api.services.route.WalkStep: one leg of a walk.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkStep implements Parcelable {
    private final String instruction;
    private final float distance;
    private final long duration;

    WalkStep(String instruction, float distance, long duration) {
        this.instruction = instruction;
        this.distance = distance;
        this.duration = duration;
    }

    public String getInstruction() { return instruction; }

    public float getDistance() { return distance; }

    public float getDuration() { return duration; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeFloat(distance);
        dest.writeLong(duration);
    }

    public static final Creator<WalkStep> CREATOR = new Creator<WalkStep>() {
        @Override
        public WalkStep createFromParcel(Parcel in) { return new WalkStep(in.readString(), in.readFloat(), in.readLong()); }

        @Override
        public WalkStep[] newArray(int size) { return new WalkStep[size]; }
    };
}
