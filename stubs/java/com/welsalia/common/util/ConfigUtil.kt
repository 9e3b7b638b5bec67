// Stands in for com.welsalia.common.util.ConfigUtil of the in-house framework (remote config):
// values are the `config.<key>` entries of stubs/settings.properties.
package com.welsalia.common.util

import com.welsalia.common.StubSettings

object ConfigUtil {
    /** True when `config.<key>` is "true". */
    @JvmStatic
    fun isSwitchOn(key: String): Boolean = StubSettings.isOn("config.$key")

    /** `config.<key>`, or null when unset. */
    @JvmStatic
    fun getParam(key: String): String? = StubSettings.get("config.$key")
}
