/*
 * Builds the locating dialog's view from dialog_location, bound to the shared PublicVm with the
 * activity as lifecycle owner so LiveData changes in the vm reach the dialog; the caller's onShow
 * callback receives the dialog once it is shown.
 */
package com.altetec.ontime.module.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.altetec.ontime.databinding.DialogLocationBinding
import com.altetec.ontime.module.base.PublicVm
import com.rainy.dialog.DialogConfig

/**
 * The "locating" dialog (dialog_location) of the city picker; [onShow] gets the dialog once shown.
 */
class PrepoCityDialog(
    private val activity: FragmentActivity,
    private val vm: PublicVm,
    private val onShow: (Dialog) -> Unit
) : DialogConfig() {

    override fun createView(context: Context, dialog: Dialog): View =
        DialogLocationBinding.inflate(LayoutInflater.from(context)).also {
            it.lifecycleOwner = activity
            it.setVm(vm)
        }.root

    override fun onShown(dialog: Dialog) = onShow(dialog)
}
