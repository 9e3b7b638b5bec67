/*
 * One click listener serves three unrelated actions, chosen by type. Each click that does not
 * throw is then sent to analytics tracking.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.common.module.base.AhzyListActivity
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * target must match type: a BaseAdapter for 0, an AhzyListActivity for 1, and an
 * AhzyShortcutUninstallActivity for any other value. A mismatch throws ClassCastException inside
 * onClick.
 */
class MultiClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> { // baseAdapter --- 点击回调
                (target as BaseAdapter).getAdapterCallback()?.onCallback()
            }

            1 -> { // 列表页返回
                (target as AhzyListActivity).onBackPressed()
            }

            else -> { // 应用桌面快捷方式卸载
                val context: Context = target as AhzyShortcutUninstallActivity
                // Opens the system uninstall screen for this app's own package. runCatching
                // swallows a launch failure, so tracking still runs.
                runCatching {
                    val uri = Uri.parse("package:" + context.packageName)
                    context.startActivity(Intent("android.intent.action.DELETE", uri))
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
