package com.weltenix.andsubwaypassagecode.databinding

import android.os.SystemClock
import android.view.View

/**
 * Visibility and click adapters the bindings call. The trailing arguments the bindings pass as null
 * are the adapters' optional attributes, which no layout sets.
 */
fun isShow(view: View, show: Boolean, unused1: Any?, unused2: Any?, unused3: Any?) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Like [isShow], but a hidden view keeps its place.
 */
fun isVisible(view: View, visible: Boolean, unused1: Any?, unused2: Any?, unused3: Any?) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Passes a click on only when [interval] ms (500 when null) have gone by since the last one passed.
 */
fun throttleClick(view: View, listener: View.OnClickListener?, interval: Long?) {
    if (listener == null) {
        // A null listener clears any earlier one, throttled or not.
        view.setOnClickListener(null)
        return
    }
    // For example, with interval null, clicks at 0, 300 and 600 ms pass the first and third only.
    val gap = interval ?: 500L
    // Each call makes a fresh closure, so binding again resets the throttle for that view.
    var last: Long? = null
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= gap) {
            last = now
            listener.onClick(it)
        }
    }
}

fun bindThrottleClick(view: View, block: (() -> Unit)?, interval: Long?) {
    // A null block clears the view's click listener.
    throttleClick(view, block?.let { View.OnClickListener { block() } }, interval)
}

/**
 * Hands an observed value to [callback] (DispatchObserver's mode 0).
 */
fun <T> dispatchObserved(value: T, callback: T.() -> Unit) {
    value.callback()
}
