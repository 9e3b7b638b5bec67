// Stands in for AMap map SDK's com.amap.api.maps.model.BitmapDescriptor: an icon, kept as the
// bitmap it was made from or as the drawable resource id it names.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap it was made from; null when made from a resource id. */
    public Bitmap getBitmap() { return bitmap; }

    /** The drawable resource id it was made from; 0 when made from a bitmap. */
    public int getResourceId() { return resourceId; }
}
