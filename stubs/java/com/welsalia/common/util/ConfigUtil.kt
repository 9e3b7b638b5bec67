// Stands in for com.welsalia.common.util.ConfigUtil of the in-house framework (remote config):
// values are the `config.<key>` entries of stubs/settings.properties. When the system property
// `app.server` points a run at the local server, a `server.config.<key>` entry (a path on that
// server) takes the place of `config.<key>`.
package com.welsalia.common.util

import com.welsalia.common.StubSettings

object ConfigUtil {
    /** True when `config.<key>` is "true". */
    @JvmStatic
    fun isSwitchOn(key: String): Boolean = StubSettings.isOn("config.$key")

    /** `config.<key>` (or the local server's `server.config.<key>` when `app.server` is set), or null when unset. */
    @JvmStatic
    fun getParam(key: String): String? {
        val server = System.getProperty("app.server")?.takeIf { it.isNotBlank() }
        val path = if (server == null) null else StubSettings.get("server.config.$key")
        return if (path != null) server!!.trimEnd('/') + "/" + path.trimStart('/') else StubSettings.get("config.$key")
    }
}
