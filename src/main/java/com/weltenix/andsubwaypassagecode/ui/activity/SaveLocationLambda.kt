/*
 * Singleton location callback that forwards each received UserLocation to the application-wide
 * view model through updateUserLocation.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.util.UserLocation

object SaveLocationLambda : (UserLocation) -> Unit {
    override fun invoke(location: UserLocation) {
        MyApplication.appViewModel.updateUserLocation(location)
    }
}
