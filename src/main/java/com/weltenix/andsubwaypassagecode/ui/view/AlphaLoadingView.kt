/*
 * Draws a row of icons that light up one after another as a progress indicator, each fading from a
 * dim alpha to full. onAttachedToWindow builds the row, and start() runs the first fade. Each
 * fade's end listener then starts the next, until the last item, the suspend index, a stop or a
 * suspend halts the chain. Lifecycle callbacks registered through setLifecycle halt the chain on
 * stop and resume it from the next item. suspendLoading, continueLoading and loadingFinish steer
 * it from outside.
 */
package com.weltenix.andsubwaypassagecode.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.weltenix.andsubwaypassagecode.R

class AlphaLoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * One ImageView per item, in row order; it stays empty until the first attach.
     */
    private val itemViewList: MutableList<ImageView> by lazy { mutableListOf() }

    private var currentAnimator: ObjectAnimator? = null
    private var isSuspend: Boolean = false //暂停动画
    /**
     * Cleared by onStop; the chain only moves on to the next item while this is true.
     */
    private var isResume: Boolean = false

    private var itemCount: Int = 10
    /**
     * Given in percent, so the default 30 becomes alpha 0.3.
     */
    private var defAlpha: Int = 30 //未加载的默认透明度
    private var itemAnimatorDuration: Int = 500
    private var itemImgRes = R.drawable.icon_bus_driving
    /**
     * Default 16dp; at density 2.0 this gives 32 px.
     */
    private var itemSize: Int = dp2px(context, 16)
    /**
     * The chain halts after index suspendItemIndex - 1, so the default 8 lights items 0 to 7 of
     * 10.
     */
    private var suspendItemIndex = 8 //暂停的子View下标
    /**
     * -1 until the first fade begins; each fade writes its own index here when it starts.
     */
    private var animatorItemIndex = -1 //当前正在执行的子View动画下标

    /**
     * Called when the last item's fade ends or when loadingFinish runs.
     */
    var onLoadingFinish: () -> Unit = {}

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        // XML attributes override the defaults above; without attrs the defaults stay.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlphaLoadingView)
            itemCount = typedArray.getInt(R.styleable.AlphaLoadingView_itemCount, itemCount)
            defAlpha = typedArray.getInt(R.styleable.AlphaLoadingView_defAlpha, defAlpha)
            suspendItemIndex = typedArray.getInt(R.styleable.AlphaLoadingView_suspendItemIndex, suspendItemIndex)
            itemAnimatorDuration = typedArray.getInt(R.styleable.AlphaLoadingView_itemAnimatorDuration, itemAnimatorDuration)
            itemImgRes = typedArray.getResourceId(R.styleable.AlphaLoadingView_itemImgRes, itemImgRes)
            itemSize = typedArray.getDimensionPixelSize(R.styleable.AlphaLoadingView_itemSize, itemSize)
            typedArray.recycle()
        }
    }

    /**
     * Each item is preceded by a weighted spacer and one more follows the last. So 10 items give
     * 11 equal gaps and 21 children.
     */
    private fun addItemView() {
        repeat(itemCount) {
            val space = View(context)
            space.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            addView(space)

            val imageView = ImageView(context)
            imageView.layoutParams = LayoutParams(itemSize, itemSize)
            imageView.setImageResource(itemImgRes)
            imageView.alpha = defAlpha.toFloat() / 100
            addView(imageView)

            itemViewList.add(imageView)

            if (it == itemCount - 1) {
                val s = View(context)
                s.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                addView(s)
            }
        }
    }

    /**
     * Fades the view from defAlpha percent to fully opaque over itemAnimatorDuration milliseconds.
     */
    private fun createAnimator(view: View) = ObjectAnimator.ofFloat(view, View.ALPHA, defAlpha.toFloat() / 100, 1f).apply {
        duration = itemAnimatorDuration.toLong()
    }

    /**
     * Adding 0.5 rounds to nearest: 16dp at density 1.3 gives 20.8 + 0.5 = 21.3, stored as 21.
     */
    private fun dp2px(context: Context, dpValue: Int) = (context.resources.displayMetrics.density * dpValue + 0.5f).toInt()

    /**
     * Checked in order, the chain halts after the last item, after index suspendItemIndex - 1,
     * while stopped, or while suspended.
     */
    private fun shouldContinueNextAnimation(index: Int): Boolean {
        //动画完成，下标为最后一个
        return if (index == itemViewList.size - 1) {
            false
        }
        //暂停下标
        else if (index == suspendItemIndex - 1) {
            false
        }
        //生命周期已停止
        else if (!isResume) {
            false
        }
        //暂停状态
        else !isSuspend
    }

    private fun startAnimator(index: Int) {
        // Each fade's end listener starts the next item, so one call runs the whole row as a
        // chain.
        currentAnimator = createAnimator(itemViewList[index]).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    if (shouldContinueNextAnimation(index)) {
                        startAnimator(index + 1)
                    } else if (index == itemViewList.size - 1) {
                        onLoadingFinish()
                    }
                }

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    // Recorded at start so a halted chain knows which item to resume after.
                    animatorItemIndex = index
                }
            })
        }
        currentAnimator?.start()
    }

    private fun startLoading() {
        // Starts only once: after the first fade has begun, or while one runs, repeated calls do
        // nothing. It needs the items built on attach, since it reads itemViewList[0].
        if (animatorItemIndex == -1 && !(currentAnimator?.isRunning == true)) {
            startAnimator(0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Items are added on the first attach; attaching again after a detach keeps the row.
        isResume = true
        if (itemViewList.isEmpty()) addItemView()
    }

    /**
     * currentAnimator is null before start(), and null == false fails, so resuming never begins a
     * chain that start() has not begun.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        // A chain halted by onStop goes on from the item after the last one run.
        if (currentAnimator?.isRunning == false && shouldContinueNextAnimation(animatorItemIndex)) {
            startAnimator(animatorItemIndex + 1)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The running fade still completes, but its end listener sees isResume false and starts no
        // next item.
        isResume = false
    }

    /**
     * 暂停动画，不会立刻暂停
     */
    fun suspendLoading() {
        // Once the last item has begun, suspending has no effect. Otherwise the running fade ends
        // and the next one is not started.
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }

        isSuspend = true
    }

    /**
     * 继续动画，主动修改了suspendItemIndex下标
     */
    fun continueLoading() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }

        isSuspend = false
        // Moving the suspend index to the list size makes its check match the last-item check, so
        // the chain runs to the end.
        suspendItemIndex = itemViewList.size
        // Restarts from the item after the last one run when the chain is idle. Before start(),
        // currentAnimator is null and nothing starts.
        if (currentAnimator?.isRunning == false && animatorItemIndex < itemViewList.size - 1) {
            startAnimator(animatorItemIndex + 1)
        }
    }

    /**
     * 加载完成
     */
    fun loadingFinish() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }

        isSuspend = true
        // All items jump to full alpha at once.
        itemViewList.forEach {
            it.alpha = 1f
        }
        onLoadingFinish()
        // Marking the last index makes later suspend, continue and finish calls return early.
        // Setting isSuspend stops a running chain at its next end.
        animatorItemIndex = itemViewList.size - 1
        isSuspend = true
    }

    /**
     * Needed for onResume and onStop; without it isResume is only ever set on attach.
     */
    fun setLifecycle(lifecycle:Lifecycle){
        lifecycle.addObserver(this)
    }

    fun start(){
        startLoading()
    }
}
