package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.Transformations
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.weltenix.andsubwaypassagecode.app.MyApplication

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    init {
        // The mapped result is not kept or observed.
        Transformations.map(MyApplication.getInstance().appViewModel.userLiveData) { it }

    }

}
