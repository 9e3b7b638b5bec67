/*
 * Click listener whose only click handling is to report the clicked view to the Sensors Data
 * auto-track helper.
 */
package com.weltenix.andsubwaypassagecode.ui.base

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AdapterClickListener(private val adapter: BaseNativeRecyclerViewAdapter, type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
