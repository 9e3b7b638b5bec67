/*
 * Stateless no-op that fills any slot needing a () -> Unit callback.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

object EmptyUnitAction : () -> Unit{
    override fun invoke() {
    }
}
