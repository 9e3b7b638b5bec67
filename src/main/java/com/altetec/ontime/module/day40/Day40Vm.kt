/*
 * Loads the 40-day forecast through AppData in this view model's scope and publishes it to
 * day40List, or shows a toast when the request fails.
 */
package com.altetec.ontime.module.day40

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.module.base.PublicVm
import com.altetec.ontime.module.utils.AppData
import toast.ToastHelper

class Day40Vm(app: Application) : PublicVm(app) {
    val day40List = MutableLiveData<List<Day30>>()

    fun loadData() {
        AppData.load40Days(this, {
            day40List.value = AppData.day40List
        }) {
            ToastHelper.show(context, "获取40天天气出错")
        }
    }
}
