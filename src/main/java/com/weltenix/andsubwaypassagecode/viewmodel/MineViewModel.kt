package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.Transformations
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.LoginUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    /**
     * 判断是否已登录
     */
    val loginState by lazy {
        LoginUtil.isLogin()
    }

    /**
     * 判断是否未登录
     */
    val logoutState by lazy {
        // Derived from the cached login state, so it is also fixed after first access.
        !loginState
    }


    init {
        // The mapped live data are local and unobserved, so they do not forward any values.
        val locatingLiveData = Transformations.map(MyApplication.getInstance().appViewModel.isLocating) { it }
        val locationFailedLiveData = Transformations.map(MyApplication.getInstance().appViewModel.hasLocationFailed) { it }
        val userLiveData = Transformations.map(MyApplication.getInstance().appViewModel.userLiveData) { it }
    }


}
