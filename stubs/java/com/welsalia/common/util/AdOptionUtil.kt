// Stands in for com.welsalia.common.util.AdOptionUtil of the in-house framework (ad options from the
// ad backend): values are the `ad.<key>` entries of stubs/settings.properties.
package com.welsalia.common.util

import com.welsalia.common.StubSettings

object AdOptionUtil {
    /** The `ad.enabled` setting: whether ads are asked for at all. */
    @JvmStatic
    fun isAdEnabled(): Boolean = StubSettings.isOn("ad.enabled")

    /** True when `ad.<key>` is "true". */
    @JvmStatic
    fun isSwitchOn(key: String): Boolean = StubSettings.isOn("ad.$key")

    /** `ad.<key>`, or null when unset. */
    @JvmStatic
    fun getOptionValue(key: String): String? = StubSettings.get("ad.$key")
}
