/*
 * Wraps one forecast day's values and derives display strings for it: dates, temperature ranges,
 * Chinese weekday or relative-day labels, and icon or background resources read from the pair that
 * iconEx returns for the day icon code. Day comparisons format both dates as yyyyMMdd in the
 * default time zone, so only the calendar day matters.
 */
package com.altetec.ontime.data.bean

import android.annotation.SuppressLint
import com.altetec.ontime.R
import java.lang.System.currentTimeMillis
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.days

data class Day30(
    val fxDate: Date = Date(),  //预报日期
    val iconDay: String = "",   //	预报白天天气状况的图标代码(编号)
    val iconNight: String = "", //	预报夜间天气状况的图标代码(编号)
    val precip: String = "",    //	预报当天总降水量
    val tempMax: String = "",   //	预报当天最高气温
    val tempMin: String = "",   //	预报当天最低气温
    val textDay: String = "",   //	预报白天天气状况文字描述
    val textNight: String = "", //	预报夜间天气状况文字描述
    var selected: Boolean = false,
    var remark: String? = null,
    var isTeDay: Boolean = false
) {
    /**
     * Computed once at construction from fxDate, unlike the getters below; as a body property it
     * is left out of equals, hashCode and the copy parameters.
     */
    val weekStr = this.calEx.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA)

    /**
     * An empty bound shows as "--"; e.g. tempMin "12" and tempMax "" give "12°~--".
     */
    val tempEx3: String get() = "${if (tempMin == "") "--" else tempMin + '\u00b0'}~${if (tempMax == "") "--" else tempMax + '\u00b0'}"

    /**
     * Builds a new Calendar on every access, so no state is shared between calls.
     */
    private val calEx: Calendar
        get() = Calendar.getInstance().apply { time = fxDate }

    @SuppressLint("SimpleDateFormat")
    private fun isSameDate(date1: Date, date2: Date): Boolean {
        val formatter = SimpleDateFormat("yyyyMMdd")
        return formatter.format(date1) == formatter.format(date2)
    }

    val bgEx: Int
        get() = iconEx(iconDay.toIntOrNull()).second

    /**
     * Zero-padded month/day, e.g. 5 March gives "03/05".
     */
    val dateEx: String
        get() = "%1\$tm/%1\$td".format(fxDate)

    /**
     * A non-null remark replaces the day of month.
     */
    val dateEx2: String get() = remark ?: "%td".format(fxDate)

    val dateWeekEx: String
        get() = "${"%1\$tm/%1\$td".format(fxDate)}${this.weekStr}"

    /**
     * An empty code maps straight to the error drawable; a non-empty, non-numeric code still
     * reaches iconEx, as null.
     */
    val iconEx: Int
        get() = if (iconDay == "") R.drawable.error else iconEx(iconDay.toIntOrNull()).first

    val textDayEx: String
        get() = if (textDay == "") "--" else textDay

    val textNightEx: String
        get() = "夜间\n${textNight}"

    val weekEx: String
        get() = when {
            isSameDate(fxDate, Date(currentTimeMillis())) -> "今天"
            // Tomorrow is now plus exactly 24 hours, and is checked only after today fails.
            isSameDate(fxDate, Date(currentTimeMillis() + 1.days.inWholeMilliseconds)) -> "明天"
            else -> calEx.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.CHINA
            ).toString()
        }

    val weekEx1: String
        get() = when {
            isSameDate(fxDate, Date(currentTimeMillis())) -> "今"
            isSameDate(fxDate, Date(currentTimeMillis() + 1.days.inWholeMilliseconds)) -> "明"
            // Branches run in order, so today wins over tomorrow and the day after.
            isSameDate(fxDate, Date(currentTimeMillis() + 2.days.inWholeMilliseconds)) -> "后"
            else -> calEx.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.CHINA
            ).toString()
        }

    fun isPrecipitation(): Boolean {
        // A non-numeric code yields null and so gives false; only codes 300 through 499 inclusive
        // give true.
        val cond = iconDay.toIntOrNull()
        return cond != null && cond in 300..499
    }
}
