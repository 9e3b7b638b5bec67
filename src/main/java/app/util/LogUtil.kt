/*
 * Writes info and error lines to the Android log, all under the one "ads" tag that logger is built
 * with.
 */
package app.util

import android.util.Log

object LogUtil {
    val logger = Logger("ads")

    class Logger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
