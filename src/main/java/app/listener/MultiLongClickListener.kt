/*
 * One long click listener serves two adapter kinds chosen by type, and it always returns false so
 * the press is not consumed.
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * The roles of target and holder swap with type. For 0 they are the BaseAdapter and its
 * BaseViewHolder; for any other value they are the com.chad BaseViewHolder and the
 * BaseBinderAdapter.
 */
class MultiLongClickListener(
    private val type: Int,
    private val target: Any,
    private val holder: Any,
    private val bhPrivider: Any?,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        when (type) {
            0 -> { // baseAdapter --- item长按
                val adapter = target as BaseAdapter
                val vh = holder as BaseViewHolder
                // Passes the holder's root view and the pressed view; view!! throws on a null
                // view.
                adapter.getItemLongClickListener()?.onItemLongClick(vh.binding.root, view!!)
            }

            else -> { // baseBinderAdapter --- item长按，仅在位置有效时取对应数据
                val viewHolder = target as com.chad.library.adapter.base.viewholder.BaseViewHolder
                val adapter = holder as BaseBinderAdapter
                val position = viewHolder.bindingAdapterPosition
                // NO_POSITION means the holder is not bound to an adapter position at that moment,
                // for example while it is being removed, so no item is looked up.
                if (position != RecyclerView.NO_POSITION) {
                    // getOrNull returns null instead of throwing when the position exceeds the
                    // current data size; the item goes to the binder of its view type.
                    adapter.data.getOrNull(position)?.let {
                        adapter.getItemBinder(viewHolder.itemViewType).onLongClick(viewHolder, view!!, it, position)
                    }
                }
            }
        }
        return false
    }
}
