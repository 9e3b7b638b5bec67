/*
 * Builds the city dialog from the fragment's activity and view model, with the dialog setter wired
 * in, then shows it on that activity.
 */
package com.altetec.ontime.module.prepo

import com.altetec.ontime.module.utils.PrepoCityDialog
import com.rainy.dialog.DialogFactory

class ShowCityDialogAction(private val fragment: PrepoCityFragment) : () -> Unit {
    override fun invoke() {
        val parent = fragment.requireActivity()
        val config = PrepoCityDialog(parent, fragment.vm, DialogSetterAction(fragment))
        DialogFactory.create(config).show(parent)
    }
}
