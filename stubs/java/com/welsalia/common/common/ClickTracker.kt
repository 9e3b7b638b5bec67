// Stands in for com.welsalia.common.common.ClickTracker of the in-house framework (click statistics
// sent to the framework's backend). Nothing is sent: each click is kept in memory.
package com.welsalia.common.common

import android.view.View

object ClickTracker {
    /** The names given to [track], oldest first. */
    val events: MutableList<String> = mutableListOf()

    @JvmStatic
    fun track(view: View?, name: String) {
        events.add(name)
    }
}
