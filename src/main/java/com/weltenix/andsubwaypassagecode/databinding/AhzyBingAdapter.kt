/*
 * Data binding adapters that tie view visibility to the global user LiveData, show a repeating
 * count-down and a price for a GoodInfo, and tint an ImageView with the theme's primary color. The
 * three observing adapters update whenever the user value changes, while bindUserLoginDisplay
 * reads it only once.
 */
package com.weltenix.andsubwaypassagecode.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.weltenix.andsubwaypassagecode.R

@BindingAdapter("bindUserLoginExist")
fun bindUserLoginExist(view: View, exist: Boolean) {
    // The !! throws if the view has no view-tree lifecycle owner yet, and each call adds another
    // observer.
    AhzyGlobalLiveData.oAhzyUserLiveData.observe(view.findViewTreeLifecycleOwner()!!, Observer {
        view.isVisible = if (AhzyGlobalLiveData.oAhzyUserLiveData.value != null) exist else !exist
    })
}

/**
 * @param exist 表示要检测 存在 还是 不存在
 */
@BindingAdapter("bindUserMemberExist")
fun bindUserMemberExist(view: View, exist: Boolean) {
    AhzyGlobalLiveData.oAhzyUserLiveData.observe(view.findViewTreeLifecycleOwner()!!, Observer {
        // A null user or a null mStatus counts as not a member.
        view.isVisible = if (it?.mStatus ?: false) exist else !exist
    })
}

/**
 * 对比 bindUserMemberExist，bindUserMemberDisplay 是传递 显示 还是 隐藏
 *
 * 列如： bindUserMemberDisplay == true 那么 会员显示， 游客隐藏
 */
@BindingAdapter("bindUserMemberDisplay")
fun bindUserMemberDisplay(view: View, visible: Boolean) {
    AhzyGlobalLiveData.oAhzyUserLiveData.observe(view.findViewTreeLifecycleOwner()!!, Observer {
        // Hidden means INVISIBLE, not GONE, so the view keeps its layout space.
        view.visibility = if (it?.mStatus ?: false) {
            if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            if (visible) View.INVISIBLE else View.VISIBLE
        }
    })
}

@BindingAdapter("bindUserLoginDisplay")
fun bindUserLoginDisplay(view: View, visible: Boolean) {
    // No observer is registered here, so a later login or logout does not show until the binding
    // runs again.
    view.visibility =
        if (if (AhzyGlobalLiveData.oAhzyUserLiveData.value != null) visible else !visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE

        }
}

@BindingAdapter(
    value = ["bindGoodCountDown", "bindGoodCountDownStartTime", "bindGoodCountDownCurrentTime", "bindGoodCountDownPrefix"],
    requireAll = false
)
fun bindGoodCountDown(
    textView: TextView,
    bindGoodCountDown: GoodInfo?,
    bindGoodCountDownStartTime: Long?,
    bindGoodCountDownCurrentTime: Long?,
    bindGoodCountDownPrefix: String?
) {
    // With requireAll = false, unset attributes arrive as null, and the view is then left
    // untouched.
    if (bindGoodCountDown == null || bindGoodCountDownStartTime == null || bindGoodCountDownCurrentTime == null) return

    if (bindGoodCountDown.limitTimeSwitch != true || bindGoodCountDown.limitTime == null) {
        textView.visibility = View.INVISIBLE
        return
    }
    val limitTime = bindGoodCountDown.limitTime!!

    textView.visibility = View.VISIBLE
    // Elapsed seconds wrap modulo limitTime, so the count-down repeats: limitTime 3600, start 0
    // and current 5000 ms give 3595 remaining, shown as 00:59:55.
    textView.text = formatTime(
        limitTime - ((bindGoodCountDownCurrentTime - bindGoodCountDownStartTime) / 1000) % bindGoodCountDown.limitTime!!,
        bindGoodCountDownPrefix
    )
}

private fun formatTime(limitTime: Long, bindGoodCountDownPrefix: String?): String {
    // Hours are not capped, so 90000 s formats as 25:00:00.
    return String.format(
        (bindGoodCountDownPrefix ?: "") + "%02d:%02d:%02d",
        limitTime / 3600,
        limitTime % 3600 / 60,
        limitTime % 60
    )
}

@BindingAdapter(
    value = ["bindGoodPayPrice", "bindSymbol", "bindReduced"],
    requireAll = false
)
fun bindGoodPayPrice(
    textView: TextView,
    bindGoodPayPrice: GoodInfo?,
    bindSymbol: String?,
    bindReduced: Boolean?
) {
    if (bindGoodPayPrice == null) return

    // A null or empty symbol gives no prefix, and reduced defaults to false when it is not bound.
    val symbol = if (bindSymbol.isNullOrEmpty()) "" else bindSymbol
    textView.text = symbol + AhzyVipViewModel.getPayPrice(bindGoodPayPrice, bindReduced ?: false)
}

@BindingAdapter("tintPrimaryColor")
fun tintPrimaryColor(imageView: ImageView, isTint: Boolean) {
    if (isTint) {
        try {
            // View 的 context 可能持有一个 theme.
            val styledAttributes = imageView.context
                .obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
            // Color.GREEN is the fallback when the theme does not resolve colorPrimary.
            imageView.imageTintList =
                ColorStateList.valueOf(styledAttributes.getColor(0, Color.GREEN))
            styledAttributes.recycle()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    } else {
        // Null removes any tint that an earlier true binding set.
        imageView.imageTintList = null
    }
}
