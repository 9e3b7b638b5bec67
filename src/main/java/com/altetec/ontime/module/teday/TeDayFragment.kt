/*
 * Shows a multi-day forecast list with a line chart drawn over the RecyclerView, plotting each
 * day's minimum and maximum temperature. An interstitial ad is shown when the activity is created.
 * Each update of the view model's day30List runs the same steps in order: attach the adapter if
 * needed, build the points, reuse or add the chart decoration, submit the list, and select the
 * first day. selectDay writes today and selectedIndex on the view model for the bound layout to
 * read.
 */
package com.altetec.ontime.module.teday

import android.graphics.Point
import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.databinding.FragmentTedayBinding
import com.altetec.ontime.module.base.MYBaseFragment
import com.altetec.ontime.module.home.LineChartDecoration
import com.altetec.ontime.module.utils.TopOnAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeDayFragment : MYBaseFragment<FragmentTedayBinding, TeDayVm>() {
    /**
     * Koin supplies this view model scoped to the fragment. vm and getViewModel both return this
     * same instance, so the bindings and the code share one state.
     */
    val fragmentViewModel: TeDayVm by viewModel()

    private val mDay15Adapter by lazy {
        object : CommonAdapter<Day30>(BR.viewModel, itemCallback = ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId() = R.layout.home_water15_item
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = getViewModel()

        TopOnAdHelper.showInterstitialAd(requireActivity(),"teday_inter")

        getViewModel().day30List.observe(requireActivity()) { dayList ->


            if (mViewBinding.recyclerViewDay15.adapter == null){
                // The adapter is attached only on the first emission. Later updates reuse it and
                // just submit a new list.
                mViewBinding.recyclerViewDay15.adapter = mDay15Adapter
            }

            // 每天的最低/最高温度作为折线图的点
            val points = arrayListOf<Point>().apply {
                dayList.forEach {
                    // A day's tempMin becomes x and its tempMax becomes y. Unparsable text falls
                    // back to 10 and 20, so tempMin "3" with tempMax "n/a" gives Point(3, 20).
                    add(Point(it.tempMin.toIntOrNull()?:10, it.tempMax.toIntOrNull()?:20))
                }
            }

            // 复用已有的折线装饰，没有则新建并添加
            val decoration = runCatching {
                // An empty decoration list throws, and a different decoration at index 0 fails the
                // cast. runCatching turns both cases into null, so a new chart is created and
                // added.
                mViewBinding.recyclerViewDay15.getItemDecorationAt(0) as LineChartDecoration
            }.getOrNull() ?: LineChartDecoration(mViewBinding.recyclerViewDay15).also {
                mViewBinding.recyclerViewDay15.addItemDecoration(it)
            }

            decoration.setPoints(points)


            mDay15Adapter.submitList(dayList)
            // Every list update moves the selection back to the first day.
            selectDay(DEFAULT_INDEX)

        }

    }

    fun selectDay(index: Int) {
        // getOrNull leaves today null when the index is past the end of the list or no list has
        // arrived yet. selectedIndex still takes the index.
        getViewModel().today.value = getViewModel().day30List.value?.getOrNull(index)
        getViewModel().selectedIndex.value = index
    }

    override val vm: TeDayVm get() = fragmentViewModel

    fun getViewModel(): TeDayVm = fragmentViewModel


    override fun onResume() {
        super.onResume()
        getViewModel().refreshLocation()
    }


    companion object {

        private const val DEFAULT_INDEX = 0
    }
}
