package com.altetec.ontime.module.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/**
 * An AMap location listener that hands every fix, or null, to onLocation.
 */
abstract class LocationCallbackListener : AMapLocationListener {
    abstract fun onLocation(location: AMapLocation?)

    override fun onLocationChanged(location: AMapLocation?) = onLocation(location)
}
