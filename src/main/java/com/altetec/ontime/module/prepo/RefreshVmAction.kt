/*
 * When called, restarts the fragment's location lookup through its helper.
 */
package com.altetec.ontime.module.prepo

class RefreshVmAction(private val fragment: PrepoCityFragment) : () -> Unit {
    override fun invoke() {
        fragment.helper.restartLocation()
    }
}
