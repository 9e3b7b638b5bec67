/*
 * Wraps an Android Dialog around a data-bound layout. Both binding and dialog are lazy: the first
 * use of show, dismiss or isShowing builds the dialog, which inflates the binding, makes its
 * window transparent and full-width, and runs initView, initListener and initData once.
 */
package com.weltenix.andsubwaypassagecode.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * A dialog over [activity] showing the layout getLayoutId(). The first show builds it and runs
 * initView, initListener and initData once.
 */
abstract class BaseDialog<VB : ViewDataBinding, D>(private val activity: FragmentActivity?) {

    val binding: VB by lazy {
        DataBindingUtil.inflate<VB>(LayoutInflater.from(activity), getLayoutId(), null, false)
    }

    /**
     * Needs a non-null activity: activity!! throws NullPointerException on first access when the
     * constructor got null.
     */
    private val dialog: Dialog by lazy {
        Dialog(activity!!).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            initView()
            initListener()
            initData()
        }
    }

    /**
     * Reading this before any show still builds the dialog and runs the init hooks.
     */
    val isShowing: Boolean
        get() = dialog.isShowing

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    fun show() = show(Gravity.CENTER)

    /**
     * Gravity is set again on every show, so show() after show(Gravity.BOTTOM) centres the dialog
     * again.
     */
    open fun show(gravity: Int) {
        dialog.window?.setGravity(gravity)
        dialog.show()
    }

    /** Closes the dialog; [notify] also runs onDismiss. */
    fun dismiss(notify: Boolean) {
        dialog.dismiss()
        if (notify) onDismiss()
    }

    fun close(notify: Boolean) = dismiss(notify)

    open fun onDismiss() {
    }
}
