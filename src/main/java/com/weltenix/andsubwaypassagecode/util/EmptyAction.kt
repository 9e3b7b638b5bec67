/*
 * A shared do-nothing callback, passed by showNativeAdForFragment as its successAction.
 */
package com.weltenix.andsubwaypassagecode.util

//空方法
object EmptyAction : () -> Unit {
    override operator fun invoke() = Unit
}
