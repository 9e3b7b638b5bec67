/*
 * Forwards every observed LiveData value to the callback unchanged. The tag picks a branch, but
 * each branch ends in the same callback call, so callers get the same result for any tag.
 */
package com.altetec.ontime.module.city_manage

import androidx.lifecycle.Observer
import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity

class ChoiceObserver(
    private  val tag: Int,
    private  val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (tag) {
            0 -> {
                CityManageFragment.REQUEST_CODE
                callback(value)
            }
            1 -> {
                BusLineActivity.DEFAULT_INDEX
                callback(value)
            }
            else -> {
                SubwayMapActivity.REQUEST_CODE

                callback(value)
            }
        }
    }
}
