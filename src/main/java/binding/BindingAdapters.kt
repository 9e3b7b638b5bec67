/*
 * A static binding adapter that passes a view's click listener straight to setOnClickListener, so
 * null removes it.
 */
package binding

import android.view.View

object BindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
