/*
 * Data binding adapters that render an AMap BusPath as text, style a ShapeTextView tab as selected
 * or not, and pick an icon background from a numeric code type. Durations and distances are
 * formatted by BusFormatUtils, and no adapter keeps state between calls.
 */
package com.weltenix.andsubwaypassagecode.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.common.BusFormatUtils
import com.amap.api.services.route.BusPath
import com.hjq.shape.view.ShapeTextView
import com.weltenix.andsubwaypassagecode.R

@BindingAdapter("setBusPathLine")
fun setBusPathLine(textView: TextView, busPath: BusPath) {
    var title = ""
    if (busPath != null) {
        busPath.steps?.let {
            // This builds text such as "1 / 2 -> G1(A - B)". Alternative bus lines within one step
            // are joined by " / ", and steps are joined by " -> ".
            val busPathBuffer = StringBuffer()
            for (step in it) {
                val pathText = StringBuffer()
                if (step.busLines.size > 0) {
                    for (busLine in step.busLines) {
                        if (busLine == null) {
                            continue
                        }
                        val buslineName = busLine.busLineName ?: ""
                        // The lazy regex strips every parenthesized part, so "5(X-Y)" becomes "5".
                        pathText.append(buslineName.replace("\\(.*?\\)".toRegex(), "")).append(" / ")
                    }
                    // This cuts off the trailing " / ". If every bus line is null, pathText is
                    // empty and adds nothing.
                    busPathBuffer.append(pathText.removeSuffix(" / "))
                    busPathBuffer.append(" -> ")
                }
                if (step.railway != null) {
                    val railway = step.railway
                    busPathBuffer.append(
                        railway.trip + "(" + railway.departurestop.name + " - " + railway.arrivalstop.name + ")"
                    )
                    busPathBuffer.append(" -> ")
                }
            }
            // This cuts off the trailing " -> ". If no step adds text (walking only), the title
            // stays empty.
            title = busPathBuffer.removeSuffix(" -> ").toString()
        }
    }
    textView.text = title
}

@BindingAdapter("setLineTitle")
fun setLineTitle(textView: TextView, busPath: BusPath) {
    val time: String? = BusFormatUtils.formatDuration(busPath.duration.toInt())
    val distance: String? = BusFormatUtils.formatDistance(busPath.distance.toInt())
    // If either formatter returns null, the previous text is kept.
    if (time != null && distance != null) {
        textView.text = "$time($distance)"
    }
}

@BindingAdapter("setBusPathTime")
fun setBusPathTime(textView: TextView, busPath: BusPath) {
    textView.text = if (busPath == null) "" else BusFormatUtils.formatDuration(busPath.duration.toInt())
}

@BindingAdapter("setBusPathWalk")
fun setBusPathWalk(textView: TextView, busPath: BusPath) {
    // Only the walking part of the route is shown, not its total distance.
    textView.text = if (busPath == null) "" else BusFormatUtils.formatDistance(busPath.walkDistance.toInt())
}

@BindingAdapter("setSelectTabForCode")
fun setSelectTabForCode(textView: ShapeTextView, isSelect: Boolean) {
    // The two states swap colors: selected fills with qb_px_f40_2196F3 and uses white text, while
    // unselected fills with qb_px_f20 and uses qb_px_f40_2196F3 for text.
    if (isSelect) {
        textView.shapeDrawableBuilder.solidColor =
            textView.context.resources.getColor(R.color.qb_px_f40_2196F3)
        // The gradient is cleared in both branches, so the two states differ only in solid fill
        // and text color.
        textView.shapeDrawableBuilder.gradientColors = null
        // The fill color and the cleared gradient only show on the view after intoBackground()
        // rebuilds the drawable.
        textView.shapeDrawableBuilder.intoBackground()
        textView.setTextColor(textView.context.resources.getColor(R.color.white))
    } else {
        textView.shapeDrawableBuilder.solidColor =
            textView.context.resources.getColor(R.color.qb_px_f20)
        textView.shapeDrawableBuilder.gradientColors = null
        textView.shapeDrawableBuilder.intoBackground()
        textView.setTextColor(textView.context.resources.getColor(R.color.qb_px_f40_2196F3))
    }
}

@BindingAdapter("setCodeAppImage")
fun setCodeAppImage(imageView: ImageView, type: Int) {
    // Only 1, 2 and 3 map to an icon. Any other value returns early and leaves the current
    // background unchanged, for example one left on a recycled view.
    val codeIcon = when (type) {
        1 -> R.mipmap.wiscom_ic_code_wx
        2 -> R.mipmap.wiscom_ic_code_zfb
        3 -> R.mipmap.wiscom_ic_code_unm
        else -> return
    }
    // The icon is set as the background, not the image source, so it stretches to the view bounds.
    imageView.setBackgroundResource(codeIcon)
}
