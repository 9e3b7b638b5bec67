/*
 * Loading dialog whose indicator image spins without end while it is shown. initView builds and
 * starts the rotation animator and keeps it in a field; onDismiss ends that animator before the
 * base dismissal runs. show accepts only centered gravity and throws IllegalArgumentException for
 * any other value.
 */
package com.weltenix.andsubwaypassagecode.ui.dialog

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.animation.LinearInterpolator

import androidx.fragment.app.FragmentActivity

import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.DialogLoadingBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseDialog

class LoadingDialog(activity: FragmentActivity) : BaseDialog<DialogLoadingBinding, LoadingDialog>(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_loading

    override fun initData() {

    }

    override fun initListener() {
    }

    private var rotationAnimator: ObjectAnimator? = null

    override fun initView() {
        // One turn is 0 to 360 degrees in 1000 ms at constant speed; because 360 and 0 look the
        // same, restarting from 0 on each repeat gives a seamless loop.
        val animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        rotationAnimator = animator
        animator.start()
    }

    override fun show(gravity: Int) {
        when (gravity) {
            Gravity.CENTER -> {
                super.show(gravity)
            }
            else -> {
                throw IllegalArgumentException("loading 仅允许居中显示")
            }
        }
    }

    override fun onDismiss() {
        rotationAnimator?.let {
            // end() stops the infinite repeat by jumping to the end value; the isStarted check
            // skips an animator that was never started.
            if (it.isStarted) {
                it.end()
            }
        }
        super.onDismiss()
    }
}
