/*
 * Routes a click by kind: 0 clears the shared log store and reloads the LogInfoActivity's view
 * model, while any other value only records the click with Sensors analytics.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.weltenix.andsubwaypassagecode.repository.LogInfoRepository
import com.weltenix.andsubwaypassagecode.ui.dialog.MessageDialog
import com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel

class ActivityClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // 清空日志后重新加载
            0 -> (target as LogInfoActivity).let {
                LogInfoRepository.appLogInfoStr = ""
                LogInfoRepository.appLogInfos.clear()
                (it.getViewModel() as LogInfoViewModel).loadData()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                // The cast throws ClassCastException if target is not a MessageDialog, so the
                // click is then not tracked.
                target as MessageDialog
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
