/*
 * Delegates a property to the SharedPreferences file app_preference, opened lazily through
 * MyApplication.instance on first read or write. Reads pick the typed getter from the declared
 * class and fall back to the default; writes pick the putter from the runtime value.
 */
package preference

import android.content.Context
import com.weltenix.andsubwaypassagecode.app.MyApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the app's SharedPreferences. The key is what [key] returns, or the property's
 * name when it returns null. Types: String, Boolean, Int, Long, Float.
 */
class PreferenceProperty<T>(
    private val default: T,
    private val type: Class<T>,
    private val key: () -> String?
) : ReadWriteProperty<Any?, T> {

    private val prefs by lazy {
        MyApplication.instance.getSharedPreferences("app_preference", Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // key() is evaluated on every access, so the key may differ between calls.
        val name = key() ?: property.name
        // type must be the boxed class (java.lang.Integer, not the primitive int), or no branch
        // matches and it throws.
        return when (type) {
            String::class.java -> prefs.getString(name, default as String)
            java.lang.Boolean::class.java -> prefs.getBoolean(name, default as Boolean)
            java.lang.Integer::class.java -> prefs.getInt(name, default as Int)
            java.lang.Long::class.java -> prefs.getLong(name, default as Long)
            java.lang.Float::class.java -> prefs.getFloat(name, default as Float)
            else -> throw IllegalArgumentException("unsupported preference type $type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val name = key() ?: property.name
        // The inner apply is Kotlin's scope function; the trailing .apply() is Editor.apply, which
        // updates memory at once and writes to disk in the background. A null value matches no
        // branch and throws.
        prefs.edit().apply {
            when (value) {
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("unsupported preference type $type")
            }
        }.apply()
    }
}
