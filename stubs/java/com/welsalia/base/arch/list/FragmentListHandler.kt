// Stands in for com.welsalia.base.arch.list.FragmentListHandler of the in-house framework: the
// click handler of a pick-one list screen.
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.list.adapter.ItemClickCallback
import com.welsalia.base.util.ActivityStack
import java.io.Serializable

/**
 * A tapped item ends the fragment's screen, handing the item (under "item", when Serializable) to
 * the screen below as a result (see ResultHelper).
 */
class FragmentListHandler(private val fragment: Fragment) : ItemClickCallback {
    override fun onItemClick(item: Any?, itemView: View, view: View) {
        val result = Bundle()
        if (item is Serializable) result.putSerializable("item", item)
        ActivityStack.finishWithResult(fragment.requireActivity(), result)
    }
}
