// Stands in for AMap search SDK's com.amap.api.services.route.TaxiItem: a taxi ride of a bus step.
// The stand-in's searches never make one.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxiItem implements Parcelable {
    private final float distance, duration;

    public TaxiItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() { return distance; }

    public float getDuration() { return duration; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeFloat(duration);
    }

    public static final Creator<TaxiItem> CREATOR = new Creator<TaxiItem>() {
        @Override
        public TaxiItem createFromParcel(Parcel in) { return new TaxiItem(in.readFloat(), in.readFloat()); }

        @Override
        public TaxiItem[] newArray(int size) { return new TaxiItem[size]; }
    };
}
