/*
 * Forwards every changed value to the given callback unchanged; both branches of the switch key
 * make the same call.
 */
package com.altetec.ontime.module.search

import androidx.lifecycle.Observer

class SearchObserverAdapter(
    private val switchKey: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (switchKey) {
            0 -> {
                callback(value)
            }

            else -> {
                callback(value)
            }
        }
    }
}
