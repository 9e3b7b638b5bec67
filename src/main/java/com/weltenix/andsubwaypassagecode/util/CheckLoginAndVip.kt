/*
 * Holds the failure kinds of a login-and-VIP check and a fragment that, once its activity exists,
 * attaches login and VIP result-launcher observers to its own lifecycle. Both observers are built
 * on the host activity's result registry.
 */
package com.weltenix.andsubwaypassagecode.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

object CheckLoginAndVip {

    //登录、判断vip检查 失败类型
    enum class CheckLoginAndVipFailType {
        //登录
        failOnLogin,
        //Vip
        failOnVip
    }

    /**
     * @Description 用户登录、判断VIP的检查fragment
     */
    class CheckLoginAndVipFragment : Fragment() {

        companion object {
            //无任何意义的回调方法
            val noOpAction: () -> Unit = {}
        }

        /**
         * Lazy because requireActivity throws until the fragment is attached, and the first read
         * happens in onActivityCreated, when the activity is available.
         */
        private val loginLauncherObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        private val vipLauncherObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            //绑定observer
            lifecycle.addObserver(loginLauncherObserver)
            lifecycle.addObserver(vipLauncherObserver)
            // noOpAction is an empty lambda, so this call has no effect.
            noOpAction.invoke()
        }

    }
}
