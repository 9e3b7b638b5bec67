/*
 * Tries to open another installed app by its hard-coded package name. It takes the context and the
 * toast helper from the bus-code fragment's view model. The toast appears when no launch intent
 * exists.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import com.weltenix.andsubwaypassagecode.viewmodel.BusCodeViewModel

class OpenAlipayLambda(private val fragment: BusCodeFragment) : () -> Unit{
    override fun invoke() {
        with(fragment.viewModel as BusCodeViewModel) {
            val packageManager = context.packageManager
            val launchIntentForPackage =
                packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone")
            // A null launch intent means the package is not installed or has no launcher entry.
            if (launchIntentForPackage == null) {
                showToast("打开乘车码失败,请检查您是否已经安装支付宝")
            } else {
                context.startActivity(launchIntentForPackage)
            }
        }
    }
}
