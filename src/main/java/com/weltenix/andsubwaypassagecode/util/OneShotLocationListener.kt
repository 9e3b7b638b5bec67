package com.weltenix.andsubwaypassagecode.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Delivers only the first answer, a fix or a failure, then releases the client; the shared
 * hasLocation flag drops every later callback after a fix.
 */
class OneShotLocationListener(
    private val hasLocation: BooleanRef,
    private val listener: (UserLocation) -> Unit,
    private val locationClient: AMapLocationClient
) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // Null updates and any update after the first success are ignored.
        if (location == null || hasLocation.element) {
            return
        }

        if (location.errorCode == 0) {
            val addr: String = location.address
            val country: String = location.country
            val province: String = location.province
            val city: String = location.city
            val district: String = location.district
            listener(
                UserLocation(
                    true, location.latitude, location.longitude, addr, country, province, city,
                    district
                )
            )
            hasLocation.element = true
            // Stops the updates and releases the client: one answer per request.
            locationClient.onDestroy()
        } else {
            //定位失败
            Logger.logMessage(
                msg = "location Error, ErrCode:"
                        + location.errorCode + ", errInfo:"
                        + location.errorInfo
            )
            // A failure reports available=false with zero coordinates and empty strings rather
            // than skipping the callback.
            listener(
                UserLocation(false, 0.0, 0.0,
                    "", "", "", "", "")
            )
            locationClient.onDestroy()
        }
    }
}
