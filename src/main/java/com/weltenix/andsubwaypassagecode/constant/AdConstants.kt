package com.weltenix.andsubwaypassagecode.constant

/**
 * Plain vars, so a new value applies from the next read.
 */
object AdConstants {
    /** Whether the home screen has the 乘车码 tab. */
    var showHomeBusCode = true

    /** Attempts for a bus API request, one second apart. */
    var busApiRequestRetryTime = 3
}
