package com.weltenix.andsubwaypassagecode.databinding

import androidx.lifecycle.Observer

/**
 * A LiveData Observer whose callback runs with the emitted value as its receiver.
 */
class DispatchObserver<T>(val mode: Int, val callback: T.() -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        // mode 0 goes through the binding adapter helper, any other mode calls the callback directly
        when (mode) {
            0 -> dispatchObserved(t, callback)
            else -> t.callback()
        }
    }
}
