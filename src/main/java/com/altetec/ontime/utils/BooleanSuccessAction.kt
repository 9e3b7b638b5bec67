/*
 * Wraps an action as a Boolean callback that runs it only on true.
 */
package com.altetec.ontime.utils

/**
 * 当成功时执行[successAction]
 */
class BooleanSuccessAction(private val successAction: () -> Unit): (Boolean)->Unit {
    override fun invoke(isSuccess: Boolean) {
        if (!isSuccess) return
        successAction.invoke()
    }
}
