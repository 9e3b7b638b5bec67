package statusbar

import android.app.Activity
import android.view.View

/**
 * Status bar colour and icon mode for an activity window.
 */
object StatusBarHelper {

    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Light mode draws dark icons, for light status bar colours. */
    fun setLightMode(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        // Only the light status bar bit changes; the other system UI flags are kept.
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
