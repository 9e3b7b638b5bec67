// Stands in for com.welsalia.common.ChannelUtil of the in-house framework: the install channel, the
// VIP state and the ad options, served from stubs/settings.properties.
package com.welsalia.common

import android.content.Context
import com.welsalia.advertising.StoreAdvertisingPlugin
import com.welsalia.common.data.bean.AhzyGlobalLiveData

object ChannelUtil {
    /** Set by the app once privacy consent is given. */
    @JvmStatic
    var storeAdvertisingPlugin: StoreAdvertisingPlugin? = null

    /** The `channel` setting ("" when unset). */
    @JvmStatic
    fun getChannel(context: Context): String = StubSettings.get("channel") ?: ""

    /**
     * True only for a signed-in member. Sign-in never succeeds in the stand-in, so this stays false
     * unless a test puts a member into [AhzyGlobalLiveData.oAhzyUserLiveData].
     */
    @JvmStatic
    /** The framework runs no location of its own here, so it is never locating... */
    fun isLocating(context: Context): Boolean = false

    /** ...and never has a failed location to report. */
    fun hasLocationFailed(context: Context): Boolean = false

    fun isVip(context: Context): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value?.mStatus == true

    /**
     * The ad options are the `ad.*` settings, already at hand, so [listener] hears at once.
     * [refresh] asks the framework to fetch again; there is nothing to fetch here.
     */
    @JvmStatic
    fun loadAdOption(listener: AdOptionLoadListener?, refresh: Boolean) {
        listener?.onAdOptionLoaded()
    }
}

