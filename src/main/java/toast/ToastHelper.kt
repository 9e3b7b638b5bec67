/*
 * Shows short toasts through the application context, so a toast outlives the calling screen.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts for the app and the weather module.
 */
object ToastHelper {

    fun show(context: Context, message: String) {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, message: String) {
        // A detached fragment has no context, so the message is dropped.
        fragment.context?.let { show(it, message) }
    }

    fun showToast(context: Context, message: String) = show(context, message)
}
