/*
 * Extends AhzyVipViewModel for this app and adds no state of its own.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.weltenix.andsubwaypassagecode.app.MyApplication

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    init {
        MyApplication.appViewModel.userLiveData.map { it }

    }

}
