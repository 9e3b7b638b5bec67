/*
 * Callback that marks the MainActivity tab at the given position as true in tabStates.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

class SetPositionTrueLambda(private val activity: MainActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        activity.tabStates[position] = true
    }
}
