/*
 * Shows a waiting toast, then asks LocationHelper for a fix. SetUserLocationAction hands that fix
 * on.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import com.weltenix.andsubwaypassagecode.util.LocationHelper
import toast.ToastHelper

class RequestLocationAction(private val fragment: HomeFragment) : () -> Unit{
    override fun invoke() {
        ToastHelper.show(fragment, "正在获取您的位置")
        LocationHelper.requestLocation(SetUserLocationAction)
    }
}
