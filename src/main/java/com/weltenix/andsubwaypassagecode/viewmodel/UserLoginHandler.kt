/*
 * Applies a login result to the shared AppViewModel and refreshes both location flags before it
 * publishes the user.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.welsalia.common.ChannelUtil
import com.welsalia.common.data.bean.User

/**
 *Description: 登录处理器
 */
class UserLoginHandler(val appViewModel: AppViewModel): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null input changes nothing. A non-null value that is not a User throws
        // ClassCastException.
        val user = p1 as User?
        user?.let {

            appViewModel.isLocating.value =
                ChannelUtil.isLocating(appViewModel.app)
            appViewModel.hasLocationFailed.value = ChannelUtil.hasLocationFailed(appViewModel.app)
            appViewModel.userLiveData.value = it
        }
    }
}
