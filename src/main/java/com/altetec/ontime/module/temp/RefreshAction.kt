/*
 * Callback that shows a refresh toast, then restarts location through the fragment's
 * locationHelper.
 */
package com.altetec.ontime.module.temp

import toast.ToastHelper

class RefreshAction(private val target: TempFragment) : () -> Unit {

    override fun invoke() {
        ToastHelper.show(target, "开始刷新...")
        target.locationHelper.restartLocation()
    }
}
