/*
 * Restarts location lookup and stores the given dialog on the fragment for later dismissal.
 */
package com.altetec.ontime.module.prepo

import android.app.Dialog

class DialogSetterAction(private val fragment: PrepoCityFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.helper.restartLocation()
        fragment.loadingDialog = dialog
    }
}
