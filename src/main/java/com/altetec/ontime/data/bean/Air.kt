/*
 * Holds air-quality values as strings and derives display text from them. It gives an estimated
 * visibility bucketed by AQI, the category as a title, an advice tip chosen by category, and the
 * AQI as a fraction of 500.
 */
package com.altetec.ontime.data.bean

import kotlin.text.toIntOrNull

data class Air(
    val aqi: String = "",
    val category: String = "",
    val level: String = "",
    val primary: String = ""
) {
    val visibilityKm: String
        get() {
            // An empty AQI shows --. Buckets are half-open, so 150 gives 5.1km and 151 gives
            // 2.1km, while negative values or values above 500 fall to the last case.
            return if (aqi.isEmpty()) "--"
            else when (aqi.toInt()) {
                in 0 until 51 -> {
                    "20.1km"
                }
                in 51 until 101 -> {
                    "10.1km"
                }
                in 101 until 151 -> {
                    "5.1km"
                }
                in 151 until 201 -> {
                    "2.1km"
                }
                in 201 until 301 -> {
                    "1.0km"
                }
                in 301 until 401 -> {
                    "0.5km"
                }
                in 401 until 501 -> {
                    "0.1km"
                }
                else -> {
                    "0.0..0.0km"
                }
            }
        }

    val textTopEx: String
        get() {
            return category
        }
    val tipEx: String
        get() {
            // Only 优 and 良 get the positive tip; any other category, including an empty one, gets
            // the caution tip.
            return when (category) {
                "优", "良" -> "空气很好，多拥抱自然，呼吸新鲜的空吧"
                else -> "空气质量略差，请减少出行，出行请佩戴口罩哦"
            }
        }
    val rateEx: Float
        get() {
            // A non-numeric or empty AQI gives 0, and 250 gives 0.5; values over 500 exceed 1.
            return aqi.toIntOrNull()?.let { it / 500f } ?: 0f
        }

}
