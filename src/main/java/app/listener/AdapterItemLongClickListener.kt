/*
 * Relays a long press on an adapter item to the adapter's long click listener, passing the pressed
 * view twice.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

/**
 * BaseAdapter item 长按代理。
 */
class AdapterItemLongClickListener<T : Any>(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val item: T
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.getItemLongClickListener()?.onItemLongClick(v!!, v)
        // Returning false leaves the long press unconsumed, so the view may still report a click
        // when the finger lifts.
        return false
    }
}
