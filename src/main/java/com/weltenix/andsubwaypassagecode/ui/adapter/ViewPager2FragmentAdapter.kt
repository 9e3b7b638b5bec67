/*
 * Backs a ViewPager2 with the given fragment list; the page count is read from its current size.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One page per fragment, in list order. */
class ViewPager2FragmentAdapter(activity: FragmentActivity, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself, not a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
