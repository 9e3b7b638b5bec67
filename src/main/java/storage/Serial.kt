package storage

import preference.PreferenceProperty

/**
 * A value kept under the property's name in the app's preferences (the same store as
 * [PreferenceProperty]), read as [default] until something is written.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> serial(default: T): PreferenceProperty<T> =
    PreferenceProperty(default, default.javaClass as Class<T>) { null }
