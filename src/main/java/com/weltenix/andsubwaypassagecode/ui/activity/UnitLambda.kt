/*
 * Another singleton no-op () -> Unit callback, identical in behavior to EmptyUnitLambda.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
