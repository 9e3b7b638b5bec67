/*
 * Maps a weather condition code to a pair of drawables: the icon first, then the page background.
 * A when expression takes the first branch that matches, so a code listed on its own earlier wins
 * over a later range that also holds it. A null or unlisted code falls through to the error icon
 * on the first background.
 */
package com.altetec.ontime.data.bean

import com.altetec.ontime.R

/**
 * Weather condition code to its icon and page background: sunny, cloudy, rain or snow, haze or sand.
 */
fun iconEx(code: Int?): Pair<Int, Int> = when (code) {
    // Codes 100 and 150 share one icon, as do 101 to 103 and 151 to 153 on the next line.
    100, 150 -> R.drawable.ic_home_weather_100 to R.drawable.weather_bg1
    in 101..103, in 151..153 -> R.drawable.ic_home_weather_101 to R.drawable.weather_bg2
    104 -> R.drawable.ic_home_weather_104 to R.drawable.weather_bg2
    305, 309, 314, 399 -> R.drawable.ic_home_weather_305 to R.drawable.weather_bg3
    in 300..304, 306, 313, 315, 350, 351 -> R.drawable.ic_home_weather_306 to R.drawable.weather_bg3
    307, 308, 316 -> R.drawable.ic_home_weather_307 to R.drawable.weather_bg3
    310, 317 -> R.drawable.ic_home_weather_310 to R.drawable.weather_bg3
    311, 318 -> R.drawable.ic_home_weather_311 to R.drawable.weather_bg3
    312 -> R.drawable.ic_home_weather_312 to R.drawable.weather_bg3
    400, 499 -> R.drawable.ic_home_weather_400 to R.drawable.weather_bg3
    402 -> R.drawable.ic_home_weather_402 to R.drawable.weather_bg3
    // 402 and 403 are caught before the 401..410 range, which then gets only the rest of it. 404
    // gives the 401 icon with the third background, while 402 keeps its own icon.
    403 -> R.drawable.ic_home_weather_403 to R.drawable.weather_bg3
    in 401..410, 456, 457 -> R.drawable.ic_home_weather_401 to R.drawable.weather_bg3
    500, 501, 509, 510, 514, 515 -> R.drawable.ic_home_weather_501 to R.drawable.weather_bg4
    502, 511, 512, 513 -> R.drawable.ic_home_weather_502 to R.drawable.weather_bg4
    503 -> R.drawable.ic_home_weather_503 to R.drawable.weather_bg4
    504 -> R.drawable.ic_home_weather_504 to R.drawable.weather_bg4
    507 -> R.drawable.ic_home_weather_507 to R.drawable.weather_bg4
    508 -> R.drawable.ic_home_weather_508 to R.drawable.weather_bg4
    else -> R.drawable.error to R.drawable.weather_bg1
}
