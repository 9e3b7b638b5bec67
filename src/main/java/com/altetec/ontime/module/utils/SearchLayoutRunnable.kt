package com.altetec.ontime.module.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard that the search box opened.
 */
class SearchLayoutRunnable(private val view: View) : Runnable {
    /**
     * Made a Runnable so it can be posted. A view not attached to a window has a null token, and
     * nothing is hidden.
     */
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
