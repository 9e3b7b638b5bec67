// Stands in for com.welsalia.base.util.ResultHelper of the in-house framework: the result a screen
// hands back to the screen below it when it ends (ActivityStack.finishWithResult).
package com.welsalia.base.util

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

object ResultHelper {
    interface OnResultListener {
        fun onResult(data: Bundle)
    }

    /** Gives [data] to [activity] and its fragments that are [OnResultListener]. */
    fun deliver(activity: Activity, data: Bundle) {
        (activity as? OnResultListener)?.onResult(data)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<OnResultListener>()?.forEach { it.onResult(data) }
    }
}
