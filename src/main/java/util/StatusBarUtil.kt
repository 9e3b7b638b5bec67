package util

import android.app.Activity
import android.graphics.Color
import android.view.View
import statusbar.StatusBarHelper

/**
 * Full-screen status bar handling for pages drawn under a transparent status bar.
 */
object StatusBarUtil {

    /** Lays the content under a transparent status bar and pads it by the bar's height. */
    fun setPaddingSmart(activity: Activity) {
        val decor = activity.window.decorView
        // LAYOUT_STABLE keeps the insets steady while bars show or hide; LAYOUT_FULLSCREEN draws
        // the content under the status bar.
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
        val content = activity.findViewById<View>(android.R.id.content)
        // Only the top padding is replaced, so a second call leaves the same padding.
        content.setPadding(content.paddingLeft, statusBarHeight(activity), content.paddingRight, content.paddingBottom)
    }

    /** Dark status bar icons. */
    fun setDarkMode(activity: Activity) {
        StatusBarHelper.setLightMode(activity, true)
    }

    private fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Zero when the platform has no such dimen, so the content stays unpadded.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
