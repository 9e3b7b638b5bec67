/*
 * Writes debug messages to Logcat under the tag LogUtil.
 */
package logging

import android.util.Log

object LogUtil {
    fun log(msg: String) {
        Log.d("LogUtil", msg)
    }
}
