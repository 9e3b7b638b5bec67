package com.altetec.ontime.module.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/**
 * An AMap location listener that hands every fix to onLocation; a failed one (error code set)
 * arrives as null.
 */
abstract class LocationCallbackListener : AMapLocationListener {
    abstract fun onLocation(location: AMapLocation?)

    /**
     * errorCode 0 is AMap's success code. Any other code, like a null fix, reaches onLocation as
     * null.
     */
    override fun onLocationChanged(location: AMapLocation?) = onLocation(location?.takeIf { it.errorCode == 0 })
}
