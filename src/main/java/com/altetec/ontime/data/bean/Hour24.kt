/*
 * Holds one hourly weather entry and derives display text and drawables from its raw string fields
 * on each read, so edits to the var fields show at once; empty strings become "--" or an error
 * drawable.
 */
package com.altetec.ontime.data.bean

import com.altetec.ontime.R
import java.text.SimpleDateFormat
import java.util.Date

data class Hour24(
    val fxTime: Date = Date(),
    val icon: String = "",
    val temp: String = "",
    val text: String = "",
    var minTemp: String = "",
    var maxTemp: String = "",
    var selected: Boolean = false,
    var mMistake: Boolean = false,
    var isTeDay: Boolean = false,
) {

    val timeEx: String
        get() = SimpleDateFormat("HH点").format(fxTime)

    val textEx: String
        get() = if (text == "") "--" else text

    val tempEx: String
        get() = if (temp == "") "--" else "$temp°C"

    val tempEx2: String
        get() = if (temp == "") "--" else "$temp°"

    /**
     * Each empty bound shows "--" on its own, so minTemp "5" with maxTemp "" gives "5°~--".
     */
    val tempEx3: String
        get() = (if (minTemp == "") "--" else "$minTemp°") + "~" + (if (maxTemp == "") "--" else "$maxTemp°")

    val minEx: String
        get() = if (minTemp == "") "--" else "$minTemp°C"

    val maxEx: String
        get() = if (maxTemp == "") "--" else "$maxTemp°C"

    val iconEx: Int
        get() {
            // A non-numeric icon code reaches the iconEx helper as null; the first value of its
            // pair is the icon and the second is used by bgEx.
            return if (icon == "") R.drawable.error else iconEx(icon.toIntOrNull()).first
        }

    val bgEx: Int
        get() {
            return if (icon == "") R.drawable.weather_bg1 else iconEx(icon.toIntOrNull()).second
        }

    /**
     * Chooses a background and icon pair by temperature: "-5" gives the di pair and "30" the gao
     * pair, while non-numbers and values outside -100..99 fall back to the zhong pair.
     */
    val tempExBg: Pair<Int, Int>
        get() = when (temp.toIntOrNull()) {
            in -100 until 0 -> {
                R.drawable.weather_di to R.drawable.weather_icon_di
            }
            in 0 until 30 -> {
                R.drawable.weather_zhong to R.drawable.weather_icon_zhong
            }
            in 30 until 100 -> {
                R.drawable.weather_gao to R.drawable.weather_icon_gao
            }
            else -> {
                R.drawable.weather_zhong to R.drawable.weather_icon_zhong
            }
        }

    /**
     * Formats the current clock time, not fxTime.
     */
    val timeEx2: String
        get() = SimpleDateFormat("HH:mm").format(Date())
}
