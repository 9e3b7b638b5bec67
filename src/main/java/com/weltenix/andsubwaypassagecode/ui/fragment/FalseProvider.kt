/*
 * Stateless callback that always answers false wherever a () -> Boolean is expected.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

object FalseProvider : () -> Boolean{
    override fun invoke() = false
}
