package app.ads

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Holds the app-wide TopOn listener that the ad listeners report to; null while none is set.
 */
object TopOnHolder {
    /**
     * Starts null, so every reader must check it before reporting.
     */
    var callBack: TopOnGlobalCallBack? = null
}
