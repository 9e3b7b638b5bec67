/*
 * Callback that shows a permission-failure toast on the given TempFragment.
 */
package com.altetec.ontime.module.temp

import toast.ToastHelper

class PermissionDeniedAction(private val target: TempFragment) : () -> Unit {

    override fun invoke() {
        ToastHelper.show(target, "获取权限失败")
    }
}
