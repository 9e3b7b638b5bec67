package com.weltenix.andsubwaypassagecode.util

import com.amap.api.location.AMapLocationClient
import com.weltenix.andsubwaypassagecode.app.MyApplication
import kotlin.jvm.internal.Ref.BooleanRef

object LocationHelper {
    /**
     * Each call creates its own client and flag, so concurrent requests never share state.
     */
    fun requestLocation(listener: (UserLocation) -> Unit) {
        val hasLocation = BooleanRef()

        //初始化定位
        val locationClient = AMapLocationClient(MyApplication.instance)

        //设置定位回调监听
        locationClient.setLocationListener(
            OneShotLocationListener(hasLocation, listener, locationClient)
        )

        // The listener stops and releases the client after its first answer.
        locationClient.startLocation()
    }
}
