/*
 * A reusable title bar that inflates its layout into itself and reads optional XML attributes for
 * the title text and colour, the back icon, back-button visibility, status-bar padding and title
 * alignment. It applies those values once during construction. Callers then adjust parts through
 * lambda setters that receive the inner ImageView or TextView directly. A back click runs the
 * custom listener if one is set, and otherwise falls back to the host activity. The right-hand
 * area stays hidden until setRightIcon or setRightText is called.
 */
package com.weltenix.andsubwaypassagecode.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.LayoutHeadBarBinding
import com.weltenix.andsubwaypassagecode.databinding.paddingStatusBar
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity

class HeadBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached on first access, which happens in initView during init, so the child
     * views exist before any public setter runs.
     */
    private val binding by lazy { LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true) }
    private var onBackClickListener: (() -> Unit)? = null
    private var title = ""
    private var titleColor = Color.BLACK
    // Default back icon drawable resource
    private var ivBack = 2131165739
    private var showBack = true
    private var paddingStatus = true
    private var titleIsCenter = true

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // Checks go from the most to the least specific activity type; a plain Activity is
        // finished rather than sent a back press, and a non-Activity context gets no navigation at
        // all.
        if (null == onBackClickListener) {
            if (context is BaseActivity<*, *>) {
                (context as BaseActivity<*, *>).onBackPressed()
            } else if (context is com.welsalia.base.arch.BaseActivity<*>) {
                (context as com.welsalia.base.arch.BaseActivity<*>).onBackPressed()
            } else {
                if (context is Activity)
                    (context as Activity).finish()
            }
        } else {
            onBackClickListener?.invoke()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    init {
        // Without attributes, as when built in code, the field defaults above stay; each getter
        // falls back to the current field value, except the colour, which falls back to black.
        attrs?.let {
            val t = context.obtainStyledAttributes(it, R.styleable.HeadBar)
            title = t.getString(R.styleable.HeadBar_head_title) ?: title
            titleColor =
                t.getColor(R.styleable.HeadBar_headbar_titleColor, Color.BLACK)
            ivBack =
                t.getResourceId(R.styleable.HeadBar_headbar_backIcon, ivBack)
            showBack = t.getBoolean(R.styleable.HeadBar_headbar_showBack, showBack)
            paddingStatus =
                t.getBoolean(R.styleable.HeadBar_headbar_paddingStatus, paddingStatus)
            titleIsCenter =
                t.getBoolean(R.styleable.HeadBar_headbar_titleIsCenter, titleIsCenter)
            t.recycle()
        }

        // Must come after the attribute read so the views receive the parsed values instead of the
        // defaults.
        initView()
    }

    private fun initView() {
        if (paddingStatus) {
            paddingStatusBar(this, 10)
        }
        binding.flBack.isVisible = showBack
        binding.llRight.isVisible = false

        binding.flBack.setOnClickListener {
            onBackClick(it)
        }

        setTitle {
            it.text = title
            it.setTextColor(titleColor)
            it.gravity = if (titleIsCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.LEFT
        }
        setBackIcon {
            it.setImageResource(ivBack)
        }
    }

    /**
     * Only one listener is kept; a later call replaces it and overrides the default back
     * behaviour.
     */
    fun setOnBackClickListener(onBackClickListener: () -> Unit) {
        this.onBackClickListener = onBackClickListener
    }

    fun setBackIcon(backIconSetting: (imageView: ImageView) -> Unit) {
        backIconSetting(binding.ivBack)
    }

    fun setTitle(titleSetting: (textView: TextView) -> Unit) {
        titleSetting(binding.tvTitle)
    }

    /**
     * Reveals both the container and the icon before running the lambda; nothing in this class
     * hides them again.
     */
    fun setRightIcon(rightIconSetting: (imageView: ImageView) -> Unit) {
        binding.llRight.isVisible = true
        binding.ivRight.isVisible = true
        rightIconSetting(binding.ivRight)
    }

    fun setRightText(rightTextSetting: (textView: TextView) -> Unit) {
        binding.llRight.isVisible = true
        binding.tvRight.isVisible = true
        rightTextSetting(binding.tvRight)
    }
}
