/*
 * Keeps strings in the package-named _preferences file, the one default preferences use.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * String values in the app's default preferences file.
 */
object SharedPrefsUtil {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, defValue: String?): String? =
        prefs(context).getString(key, defValue)

    /**
     * Only stages the change: the caller must commit() or apply() the returned editor.
     */
    fun putString(context: Context, key: String, value: String?): SharedPreferences.Editor =
        prefs(context).edit().putString(key, value)
}
