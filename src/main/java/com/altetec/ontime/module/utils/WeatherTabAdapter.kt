/*
 * Defines three bottom tabs through top-level lists: titles, normal icons, selected icons and
 * fragment classes. These lists are matched by index, so an edit to one must be made to all of
 * them. WeatherTabAdapter passes the icon lists to BaseTabAdapter as arrays and supplies the
 * container id.
 */
package com.altetec.ontime.module.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.altetec.ontime.R
import com.altetec.ontime.module.home.WeatherHomeFragment
import com.altetec.ontime.module.seting.SetFragment
import com.altetec.ontime.module.temp.TempFragment
import tab.BaseTabAdapter

val tabTitles = mutableListOf(
    R.string.tab1,
    R.string.tab2,
    R.string.tab3
)
val tabIconsNormal = mutableListOf(
    R.drawable.tab1_n,
    R.drawable.tab2_n,
    R.drawable.tab3_n

)
val tabIconsSelected = mutableListOf(
    R.drawable.tab1_s,
    R.drawable.tab2_s,
    R.drawable.tab3_s
)
/**
 * The order matches tabTitles and the icon lists by index.
 */
val tabFragments = mutableListOf<Class<*>>(
    WeatherHomeFragment::class.java,
    TempFragment::class.java,
    SetFragment::class.java,
)
/**
 * Text colours of the selected tabs; none, so the selected tab shows its selected icon.
 */
val tabColors = mutableListOf<Int>()

class WeatherTabAdapter(
    mContext: Context,
    manager: FragmentManager,
    mTabHost: StableFragmentTabHost,
    val tabTextColor: Int,
    override val containerId: Int
) : BaseTabAdapter(mTabHost, manager, mContext) {
    // toTypedArray builds a new array on each call, so later edits to the list only appear on the
    // next call.
    override fun getNormalIcons(): Array<Int> {
        return tabIconsNormal.toTypedArray()
    }

    // The selected icons must follow the same index order as tabIconsNormal.
    override fun getSelectedIcons(): Array<Int> = tabIconsSelected.toTypedArray()
}
