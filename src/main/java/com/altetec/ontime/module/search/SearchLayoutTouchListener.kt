package com.altetec.ontime.module.search

import android.view.MotionEvent
import android.view.View
import com.altetec.ontime.module.utils.SearchLayoutRunnable

class SearchLayoutTouchListener(private val fragment: SearchCityFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Each move event posts a fresh runnable after 200 ms, so a drag queues many runnables.
        if (event.action == MotionEvent.ACTION_MOVE) {
            val searchLayout = fragment.mViewBinding.searchLayout
            searchLayout.postDelayed(SearchLayoutRunnable(searchLayout), 200L)
        }
        // Every event, moves included, goes on to the list, so a drag scrolls it.
        return false
    }
}
