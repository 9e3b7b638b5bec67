/*
 * Static adapters that binding code calls with a view and a value; each writes that value straight
 * onto the view, with no state kept between calls.
 */
package bindingadapter

import android.view.View

/**
 * Click, visibility and selection adapters of the weather module's bindings.
 */
object ViewBindingAdapter2 {
    /**
     * The three click adapters do the same thing, so a layout can use any of their names; a null
     * listener removes the click handling.
     */
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * False uses GONE, not INVISIBLE, so the hidden view also gives up its space in the layout.
     */
    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
