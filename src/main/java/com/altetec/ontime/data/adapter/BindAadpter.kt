/*
 * Data-binding adapters for text views. They fill a field from the clipboard's first text item,
 * copy a fixed string on click with an optional toast, and split an address into province, city
 * and district joined by dots. They also show a map location or a placeholder, and color weekend
 * day names differently from other days.
 */
package com.altetec.ontime.data.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.amap.api.location.AMapLocation
import com.altetec.ontime.R
import com.altetec.ontime.module.utils.ActivityHelper
import toast.ToastHelper

/**
 * Does nothing unless the flag is true; then the text is replaced by the clipboard text, or
 * cleared when there is none.
 */
@BindingAdapter(value = ["bindSetClipContent", "bindAcquiesce"])
fun bindSetClipContent(view: TextView, requires: Boolean = false, acquiesce: String? = null) {
    if (requires) {
        //获取剪贴板管理器：
        val cm = ActivityHelper.applicationLazy.value.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var pasteData: String?
        if (cm.hasPrimaryClip() && (cm.primaryClip?.itemCount ?: 0) > 0) {
            val addedTextFromClipboard = cm.primaryClip?.getItemAt(0)?.text
            // An item without text (a link or a file) gives null, so the field is left empty.
            pasteData = addedTextFromClipboard?.toString()
            // An empty string is turned into null as well, so empty and missing text clear the
            // view the same way.
            if (TextUtils.isEmpty(pasteData)) {
                pasteData = null
            }
        } else {
            pasteData = null
        }
        view.text = pasteData
    }

}

/**
 * Both attributes must be bound for this adapter to apply; on each click the toast, if given,
 * shows before the copy.
 */
@BindingAdapter(value = ["bindCopyStr", "toastStar"], requireAll = true)
fun bindCopyStr(view: View, copyStr: String, toastStr: String? = null) {
    view.setOnClickListener {
        if (toastStr != null) {//提示内容
            ToastHelper.showToast(view.context, toastStr)
        }
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", copyStr)
        clipboard.setPrimaryClip(clip)
    }
}

@BindingAdapter("bindCityFormat")
@SuppressLint("SetTextI18n")
fun bindCityFormat(textView: TextView, address: String?) {
    if (address.isNullOrEmpty()) {
        textView.text = "未知"
        return
    }
    // Only the first occurrence of each marker counts, and -1 means it is absent.
    val index1: Int = address.indexOf("省")
    val indexMun1: Int = address.indexOf("自治区")
    val index2: Int = address.indexOf("市")
    // Any substring call that fails throws and is caught, and the raw address is shown instead.
    // This happens when 市 is missing or comes before the province marker.
    textView.text = runCatching {
        val s = when {
            // For 广西壮族自治区南宁市青秀区 the prefix ends after 自治区, the city is 南宁市 and the rest is the
            // district, giving 广西壮族自治区·南宁市·青秀区.
            indexMun1 != -1 -> {
                val prefix = address.substring(0, indexMun1 + 3)
                val city: String = address.substring(prefix.length, index2 + 1)
                val district: String = address.substring(city.length + prefix.length)
                when (district) {
                    "" -> "${prefix}·${city}"
                    else -> "${prefix}·${city}·${district}"
                }
            }
            // With no province marker, text up to the first 市 is the city: 北京市东城区 gives 北京市·东城区,
            // and text without 市 is shown unchanged.
            index1 == -1 -> {
                if (index2 != -1) {
                    val city: String = address.substring(0, index2 + 1)
                    val district: String = address.substring(city.length)
                    when (district) {
                        "" -> city
                        else -> "${city}·${district}"
                    }
                } else {
                    address
                }
            }
            else -> {
                // For 广东省广州市天河区 the province is 广东省, the city 广州市 and the district 天河区; an empty
                // district drops the last dot.
                val province: String = address.substring(0, index1 + 1)
                val city: String = address.substring(province.length, index2 + 1)
                val district: String = address.substring(city.length + province.length)
                when (district) {
                    "" -> "${province}·${city}"
                    else -> "${province}·${city}·${district}"
                }
            }
        }
        s
    }.getOrNull() ?: address
}

/**
 * A null location shows a recalibrate prompt; otherwise province, city and district are joined
 * with no separator.
 */
@BindingAdapter("bindLocationText")
@SuppressLint("SetTextI18n")
fun bindLocationText(textView: TextView, oLocation: AMapLocation?) {
    textView.text = if (oLocation == null) {
        "暂无位置信息，重新校准"
    } else {
        "${oLocation.province}${oLocation.city}${oLocation.district}"
    }

}

/**
 * Only the exact strings 周六 and 周日 get color8; anything else, including null, gets color7.
 */
@BindingAdapter("bindTextColor")
fun bindTextColor(textView: TextView, string: String?) {
    textView.setTextColor(when (string) {
        "周六", "周日" -> textView.context.getColor(R.color.color8)
        else -> textView.context.getColor(R.color.color7)
    })
}
