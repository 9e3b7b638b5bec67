/*
 * Wraps one lifestyle index entry and maps its category and name to display text and a home icon,
 * with "--" shown for empty fields.
 */
package com.altetec.ontime.data.bean

import com.altetec.ontime.R

data class Live(
    val category: String = "",
    val name: String = ""
) {
    val categoryEx: String
        get() {
            return category.ifEmpty { "--" }
        }

    val nameEx: String
        get() {
            // Strips the trailing "指数", so "穿衣指数" shows as "穿衣".
            return if (name.isEmpty()) {
                "--"
            } else name.removeSuffix("指数")
        }

    /**
     * Unknown names reuse the 防晒 icon, and 旅游 shares the 过敏 icon.
     */
    val iconEx: Int
        get() = when (name) {
            "" -> R.drawable.error
            "运动指数" -> R.drawable.ic_home_live_yundong
            "穿衣指数" -> R.drawable.ic_home_live_chuanyi
            "防晒指数" -> R.drawable.ic_home_live_fangshai
            "旅游指数" -> R.drawable.ic_home_live_guomin
            "感冒指数" -> R.drawable.ic_home_live_ganmao
            "过敏指数" -> R.drawable.ic_home_live_guomin
            "钓鱼指数" -> R.drawable.ic_home_live_diaoyu
            else -> R.drawable.ic_home_live_fangshai
        }
}
