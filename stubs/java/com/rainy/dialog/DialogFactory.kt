// Stands in for the dialog library com.rainy.dialog (DialogFactory and the config a dialog is made
// from): a plain Dialog showing the config's view.
package com.rainy.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View

/** What a dialog shows and does; the app subclasses it for each dialog. */
abstract class DialogConfig {
    /** The dialog's content. */
    abstract fun createView(context: Context, dialog: Dialog): View

    open val cancelable: Boolean = true

    /** Called once the dialog is shown. */
    open fun onShown(dialog: Dialog) {}
}

object DialogFactory {
    @JvmStatic
    fun create(config: DialogConfig): DialogBuilder = DialogBuilder(config)
}

class DialogBuilder(private val config: DialogConfig) {
    fun show(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(config.createView(activity, dialog))
        dialog.setCancelable(config.cancelable)
        dialog.show()
        config.onShown(dialog)
        return dialog
    }
}
