// Stands in for AMap search SDK's com.amap.api.services.route.BusRouteResult: the paths of one bus
// route search (parcelable, the app passes it in a Bundle).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusRouteResult implements Parcelable {
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<BusPath> paths;

    BusRouteResult(LatLonPoint startPos, LatLonPoint targetPos, List<BusPath> paths) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = paths;
    }

    public LatLonPoint getStartPos() { return startPos; }

    public LatLonPoint getTargetPos() { return targetPos; }

    public List<BusPath> getPaths() { return paths; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(startPos, flags);
        dest.writeParcelable(targetPos, flags);
        dest.writeTypedList(paths);
    }

    public static final Creator<BusRouteResult> CREATOR = new Creator<BusRouteResult>() {
        @Override
        public BusRouteResult createFromParcel(Parcel in) {
            ClassLoader loader = LatLonPoint.class.getClassLoader();
            return new BusRouteResult(in.readParcelable(loader), in.readParcelable(loader), in.createTypedArrayList(BusPath.CREATOR));
        }

        @Override
        public BusRouteResult[] newArray(int size) { return new BusRouteResult[size]; }
    };
}
