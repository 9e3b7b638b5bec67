// Stands in for AMap location SDK's com.amap.api.location.AMapLocationClientOption: the two
// settings the app makes. Without onceLocation the client locates again every 2 s, as the SDK does.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;
    private boolean onceLocationLatest;

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }

    public boolean isOnceLocationLatest() { return onceLocationLatest; }

    /** The SDK turns this into a single location too. */
    public void setOnceLocationLatest(boolean onceLocationLatest) { this.onceLocationLatest = onceLocationLatest; }
}
