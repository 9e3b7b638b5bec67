/*
 * View adjusters: top padding or margin below the status bar, the HeadBar title, bold text, a
 * formatted date and strike-through. Both status bar helpers add the platform status bar height to
 * a dp offset turned into pixels.
 */
package com.weltenix.andsubwaypassagecode.databinding

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weltenix.andsubwaypassagecode.ui.view.HeadBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun statusBarHeight(view: View): Int {
    // An id of 0 means the dimension was not found, and the height falls back to 0.
    val id = view.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) view.resources.getDimensionPixelSize(id) else 0
}

/**
 * Truncates toward zero: 3 dp at density 1.5 is 4.5, giving 4 px.
 */
private fun dp(view: View, value: Int): Int = (value * view.resources.displayMetrics.density).toInt()

/**
 * Puts the view below the status bar: its top padding becomes the bar's height plus [extraDp].
 */
fun paddingStatusBar(view: View, extraDp: Int) {
    view.setPadding(
        view.paddingLeft, statusBarHeight(view) + dp(view, extraDp), view.paddingRight, view.paddingBottom
    )
}

/**
 * Like [paddingStatusBar], with the top margin.
 */
fun marginStatusBar(view: View, extraDp: Int) {
    // Leaves the view unchanged when its params are null or hold no margins.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = statusBarHeight(view) + dp(view, extraDp)
    view.layoutParams = params
}

fun setHeadTitle(headBar: HeadBar, title: String?) {
    headBar.setTitle { it.text = title }
}

fun setTextBold(textView: TextView, bold: Boolean) {
    textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

fun setDateWithTime(textView: TextView, time: Long) {
    // Treats time as epoch milliseconds, shown in the default time zone.
    textView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
}

/**
 * Strikes the text through when [delete] is true.
 */
fun delLine(textView: TextView, delete: Boolean) {
    textView.paintFlags = if (delete) {
        textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
