/*
 * A collapsible list of station names that setItem rebuilds with one row per string; while packed,
 * only the first two rows stay visible. A toggle label below the list flips between packed and
 * expanded, and it is hidden for two items or fewer. Row clicks report the parentIndex given to
 * setItem together with the tapped string.
 */
package com.weltenix.andsubwaypassagecode.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.weltenix.andsubwaypassagecode.databinding.ItemStationBinding
import com.weltenix.andsubwaypassagecode.databinding.LayoutStationListBinding

class StationListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        LayoutStationListBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    /**
     * Defaults to a no-op, so rows can be tapped before a listener is assigned.
     */
    var onItemClickListener: (parentIndex: Int, item: String) -> Unit = { _, _ -> }
    /**
     * Not reset by setItem, so a list loaded while expanded shows every row.
     */
    private var isPack = true
    private val itemList = mutableListOf<String>()
    private var parentIndex = -1

    private fun addItemView() {
        itemList.forEachIndexed { i, s ->
            val itemBinding = ItemStationBinding.inflate(LayoutInflater.from(context), null, false)
            itemBinding.station = s
            // Every row except the first gets a divider.
            itemBinding.vLine.isVisible = i != 0
            itemBinding.root.setOnClickListener {
                onItemClickListener.invoke(parentIndex, s)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.llContainer.addView(itemBinding.root)
            // Rows from the third onward start hidden; updatePack shows them again if the list is
            // expanded.
            if (i >= 2) {
                itemBinding.root.isVisible = false
            }
        }

        if (itemList.size <= 2) {
            binding.tvPack.isVisible = false
        } else {
            binding.tvPack.isVisible = true
        }
    }

    private fun updatePack() {
        val count = binding.llContainer.childCount
        if (isPack) {
            if (count > 2) {
                for (i in 2 until count) {
                    binding.llContainer.getChildAt(i).isVisible = false
                }
            }
        } else {
            for (i in 0 until count) {
                binding.llContainer.getChildAt(i).isVisible = true
            }
        }
        binding.tvPack.text = if (isPack) "展开全部" else "收起"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Set on each attach, which replaces any earlier listener, so toggles never stack.
        binding.tvPack.setOnClickListener {
            isPack = !isPack
            updatePack()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Example: five stations while packed leave rows 0 and 1 visible, hide rows 2 to 4, and show
     * the toggle.
     */
    fun setItem(parentIndex: Int, itemList: List<String>) {
        this.parentIndex = parentIndex
        binding.llContainer.removeAllViews()
        this.itemList.clear()
        this.itemList.addAll(itemList)
        addItemView()
        updatePack()
    }
}
