// Stands in for com.welsalia.common.module.web.WebClickListener of the in-house framework: the
// click handler of a dialog button. It closes the dialog it is given and records the click.
package com.welsalia.common.module.web

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** [target] is the dialog (a Dialog or DialogFragment) to close; [type] tells the buttons apart. */
class WebClickListener(private val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (target) {
            is Dialog -> target.dismiss()
            is DialogFragment -> target.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
