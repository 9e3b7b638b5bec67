package bootstrap

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Window set-up shared by the splash screens: prepare lays the content out under a transparent
 * status bar, attach keeps the screen on while the splash runs.
 */
object AppBootstrap {

    fun prepare(activity: Activity) {
        // Plain assignment replaces any UI flags set earlier on the decor view.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun attach(activity: Activity) {
        // The flag stays until cleared; nothing here clears it.
        activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
