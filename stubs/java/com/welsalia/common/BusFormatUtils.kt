// Stands in for com.welsalia.common.BusFormatUtils of the in-house framework: route durations and
// distances as short Chinese text.
package com.welsalia.common

object BusFormatUtils {
    /** 90 -> "2分钟", 3900 -> "1小时5分钟" (seconds, minutes rounded up); null for a negative value. */
    @JvmStatic
    fun formatDuration(seconds: Int): String? {
        if (seconds < 0) return null
        val minutes = (seconds + 59) / 60
        return if (minutes < 60) "${minutes}分钟" else "${minutes / 60}小时${minutes % 60}分钟"
    }

    /** 800 -> "800米", 1530 -> "1.5公里" (metres); null for a negative value. */
    @JvmStatic
    fun formatDistance(meters: Int): String? {
        if (meters < 0) return null
        return if (meters < 1000) "${meters}米" else String.format("%.1f公里", meters / 1000.0)
    }
}
