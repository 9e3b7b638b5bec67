package utils

import android.view.View

/**
 * Adapters of the weather module's city rows.
 */
object ViewBindingAdapter {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        // A null listener replaces any earlier one.
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun activated(view: View, activated: Boolean) {
        view.isActivated = activated
    }
}
