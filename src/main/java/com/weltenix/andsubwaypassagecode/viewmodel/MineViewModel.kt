/*
 * Extends AhzyMineViewModel with login checks. loginState asks LoginUtil again on every access
 * instead of keeping a stored flag. logoutState is simply the negation of loginState.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.LoginUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    /**
     * 判断是否已登录
     */
    val loginState
        get() = LoginUtil.isLogin()

    /**
     * 判断是否未登录
     */
    val logoutState
        get() = !loginState


    init {
        val locatingLiveData = MyApplication.appViewModel.isLocating.map { it }
        val locationFailedLiveData = MyApplication.appViewModel.hasLocationFailed.map { it }
        val userLiveData = MyApplication.appViewModel.userLiveData.map { it }
    }


}
