/*
 * Shows a locating toast on the city list, then requests a location that SaveLocationLambda hands
 * to the app view model.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.weltenix.andsubwaypassagecode.util.LocationHelper
import toast.ToastHelper

class RequestLocationLambda(private val activity: CityListActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(activity, "正在获取您的位置")
        LocationHelper.requestLocation(SaveLocationLambda)
    }
}
