// Stands in for com.welsalia.common.module.base.AhzyViewModel of the in-house framework: the view
// model base of the app's screens.
package com.welsalia.common.module.base

import android.app.Application
import android.content.Context
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(val app: Application) : BaseViewModel(app) {
    /** The application, as a Context. */
    val context: Context get() = app
}
