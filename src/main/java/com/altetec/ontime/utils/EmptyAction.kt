/*
 * Singleton no-argument callback whose invoke does nothing, for callers needing an action.
 */
package com.altetec.ontime.utils

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
