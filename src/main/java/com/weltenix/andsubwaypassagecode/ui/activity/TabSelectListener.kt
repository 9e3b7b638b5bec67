/*
 * Switches MainActivity's vpMain pager to the selected tab's position without the scroll
 * animation; reselecting a tab does nothing.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * A tapped tab shows its page.
 */
class TabSelectListener(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.mViewBinding.vpMain.setCurrentItem(position, false)
    }

    override fun onTabReselect(position: Int) {
    }
}
