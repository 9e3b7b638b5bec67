/*
 * Adapts a title and two icon values to the tab layout library's CustomTabEntity, handing each
 * back unchanged when the tab asks.
 */
package com.weltenix.andsubwaypassagecode.model

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabTitle(): String = title

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
