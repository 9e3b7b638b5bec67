package callback

import android.view.View

/**
 * A click listener that hands the click to its binding with the [sourceId] the binding gave it, so
 * one binding method serves several views.
 */
class ClickCallback(private val listener: ClickCallbackListener, private val sourceId: Int) :
    View.OnClickListener {

    interface ClickCallbackListener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View)
    }

    /**
     * Passes the clicked view along too, so the binding receives it as callbackArg_0.
     */
    override fun onClick(view: View) {
        listener._internalCallbackOnClick(sourceId, view)
    }
}
