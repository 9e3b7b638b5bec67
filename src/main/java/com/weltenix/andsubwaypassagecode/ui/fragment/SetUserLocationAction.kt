/*
 * Forwards each UserLocation it receives to the application-wide view model's updateUserLocation.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.util.UserLocation

object SetUserLocationAction : (UserLocation) -> Unit{
    override fun invoke(it: UserLocation) {
        MyApplication.appViewModel.updateUserLocation(it)
    }
}
