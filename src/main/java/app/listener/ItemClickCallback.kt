package app.listener

import android.view.View

/**
 * Click on a list item: the item, its row view and the view that was tapped.
 */
interface ItemClickCallback {
    fun onItemClick(item: Any?, itemView: View, clickView: View)
}
