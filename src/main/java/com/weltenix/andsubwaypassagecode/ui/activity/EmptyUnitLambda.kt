/*
 * Singleton no-argument callback that does nothing, usable wherever a () -> Unit is required.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

object EmptyUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
