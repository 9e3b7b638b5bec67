/*
 * Singleton no-argument predicate that always answers false, for any () -> Boolean parameter.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

object FalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
