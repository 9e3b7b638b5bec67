/*
 * When called, shows the fragment a toast saying that getting permission failed.
 */
package com.altetec.ontime.module.prepo

import toast.ToastHelper

class PermissionDeniedCallback(private val fragment: PrepoCityFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "获取权限失败")
    }
}
