/*
 * A single shared callback object whose invocation does nothing and returns Unit.
 */
package com.weltenix.andsubwaypassagecode.util

//无回调的空方法
object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
