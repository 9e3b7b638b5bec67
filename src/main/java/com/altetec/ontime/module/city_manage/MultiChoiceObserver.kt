/*
 * Forwards each observed value to the callback unchanged. Tags 0, 1, 2 and any other tag all end
 * in the same callback call, so the tag does not change behaviour. CityManageFragment uses tag 0
 * for location updates.
 */
package com.altetec.ontime.module.city_manage

import androidx.lifecycle.Observer
import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity

class MultiChoiceObserver(
    private val tag: Int,
    private val callback: (Any?) -> Unit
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
            2 -> {
                SubwayMapActivity.REQUEST_CODE

                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
