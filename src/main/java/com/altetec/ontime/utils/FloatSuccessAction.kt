/*
 * Wraps an action as a Float callback that runs it for any value.
 */
package com.altetec.ontime.utils

class FloatSuccessAction(private val successAction: () -> Unit): (Float)->Unit {
    override fun invoke(value: Float) {
        successAction.invoke()

    }
}
