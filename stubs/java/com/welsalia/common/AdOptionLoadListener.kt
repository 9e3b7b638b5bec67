// Stands in for the in-house framework's listener for ChannelUtil.loadAdOption (the app creates one
// as adoption.AdOptionLoadListener()).
package com.welsalia.common

/** Told when the ad options are loaded. */
open class AdOptionLoadListener {
    open fun onAdOptionLoaded() {}
}
