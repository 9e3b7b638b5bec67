/*
 * Relays a tap on an adapter item to the adapter's item click listener, then records the tap with
 * the analytics helper.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * BaseAdapter item 点击代理。
 */
class AdapterItemClickListener<T : Any>(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val item: T
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view fills both view arguments. Nothing is dispatched when no listener is
        // set, and v!! throws on a null view.
        adapter.getItemClickListener()?.onItemClick(item, v!!, v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
