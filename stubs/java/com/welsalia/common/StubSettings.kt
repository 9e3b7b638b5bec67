// Stand-in part of the in-house framework com.welsalia (no counterpart in the framework): the one
// local settings file that the other stand-ins (ChannelUtil, ConfigUtil, AdOptionUtil, the VIP goods)
// read instead of the framework's remote config and ad backend.
package com.welsalia.common

import java.io.File
import java.util.Properties

/**
 * Reads `stubs/settings.properties` under the working directory, or the file named by the system
 * property `welsalia.settings`. Tests may change a value with [set] and go back to the file with
 * [reload].
 */
object StubSettings {
    private val values = Properties()

    init {
        reload()
    }

    /** Forgets values set by [set] and reads the settings file again. */
    @JvmStatic
    fun reload() {
        values.clear()
        val file = File(System.getProperty("welsalia.settings") ?: "stubs/settings.properties")
        if (file.isFile) {
            file.reader(Charsets.UTF_8).use { values.load(it) }
        } else {
            System.err.println("StubSettings: ${file.absolutePath} not found, every setting is unset")
        }
    }

    @JvmStatic
    fun get(key: String): String? = values.getProperty(key)?.trim()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun isOn(key: String): Boolean = get(key).toBoolean()

    /** Sets a value for this process; null removes it. */
    @JvmStatic
    fun set(key: String, value: String?) {
        if (value == null) values.remove(key) else values.setProperty(key, value)
    }

    /** The keys that start with [prefix]. */
    fun keys(prefix: String): List<String> =
        values.stringPropertyNames().filter { it.startsWith(prefix) }
}
