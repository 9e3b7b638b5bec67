/*
 * Formats the raw strings for display. An empty value shows as "--", and any other value gets its
 * unit suffix where it has one.
 */
package com.altetec.ontime.data.bean

/**
 * Today's wind, humidity, pressure and UV figures shown beside the current weather.
 */
data class WeatherIndex(
    val windDir: String = "",
    val windScale: String = "",
    val humidity: String = "",
    val atmosphericPressure: String = "",
    val uvIndex: String = ""
) {
    val windDirEx: String get() = windDir.ifEmpty { "--" }
    /**
     * A scale of "3" shows as "3级". windDirEx and uvIndexEx pass a non-empty value through
     * unchanged.
     */
    val windScaleEx: String get() = if (windScale == "") "--" else "${windScale}级"
    val humidityEx: String get() = if (humidity == "") "--" else "$humidity%"
    val atmosphericPressureEx: String get() = if (atmosphericPressure == "") "--" else "${atmosphericPressure}hPa"
    val uvIndexEx: String get() = uvIndex.ifEmpty { "--" }
}
