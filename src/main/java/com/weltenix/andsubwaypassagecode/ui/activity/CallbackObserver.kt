/*
 * Wraps a function as a lifecycle Observer, forwarding every emitted value, null included.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import androidx.lifecycle.Observer

class CallbackObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
