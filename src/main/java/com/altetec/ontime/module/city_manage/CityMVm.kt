/*
 * Holds two LiveData booleans for the city page, a loading state and mIsUpdate, both starting
 * false.
 */
package com.altetec.ontime.module.city_manage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.altetec.ontime.module.base.PublicVm

class CityMVm(app: Application) : PublicVm(app) {
    val loadingState = MutableLiveData(false)

    /** Delete mode of the city list. */
    val mIsUpdate = MutableLiveData(false)
}
