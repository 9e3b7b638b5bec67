/*
 * Fills item_line_detail rows from SchemeBusStep values. The label comes from the first true flag
 * in the order start, end, walk, bus, railway, with taxi as the fallback.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemLineDetailBinding
import com.weltenix.andsubwaypassagecode.model.SchemeBusStep
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

/** A route's rows: start, each walk, bus, railway or taxi part, end. */
class LineDetailAdapter : BaseRecyclerViewAdapter(R.layout.item_line_detail) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        binding as ItemLineDetailBinding
        val step = item as SchemeBusStep
        binding.item = step
        binding.busLineName.text = when {
            step.isStart -> "出发"
            step.isEnd -> "到达终点"
            // toInt cuts distances to whole metres, so a 152.8 m walk shows as 152米.
            step.isWalk -> "步行${step.walk.distance.toInt()}米"
            step.isBus -> step.busLine.busLineName
            step.isRailway -> step.railway.trip
            else -> "打车${step.taxi.distance.toInt()}米"
        }
        binding.busStationNum.isVisible = step.isBus
        // The count adds one to passStationNum, so a bus part with 3 passed stations shows 4站;
        // every other row hides the count.
        if (step.isBus) binding.busStationNum.text = "${step.busLine.passStationNum + 1}站"
    }
}
