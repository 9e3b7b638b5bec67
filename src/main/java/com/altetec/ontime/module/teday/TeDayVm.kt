/*
 * Fragment view model that adds a selected day index, starting at 0, to PublicVm.
 */
package com.altetec.ontime.module.teday

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.altetec.ontime.module.base.PublicVm

class TeDayVm(
    app: Application
) : PublicVm(app) {


    val selectedIndex = MutableLiveData<Int>(0)
}
