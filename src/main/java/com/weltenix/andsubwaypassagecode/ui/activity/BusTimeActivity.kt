/*
 * Shows a bus line's timetable. The line name comes from the intent's "line" extra and is passed,
 * with the view model's retry count, to loadBusTimes; the resulting timeList fills the
 * RecyclerView adapter. Two LiveData flags from the view model close the screen. An empty result
 * closes it at once with a toast, and a finish signal closes it three seconds after a busy toast.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusTimeBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.BusTimeAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

//路线详细页
class BusTimeActivity : BaseActivity<ActivityBusTimeBinding, BusTimeViewModel>() {

    private val timeViewModel: BusTimeViewModel by viewModel()

    /**
     * Read once, lazily; a missing intent or extra becomes an empty string, which initData treats
     * as no line.
     */
    private val lineName by lazy {
        intent?.getStringExtra("line") ?: ""
    }

    private val timeAdapter by lazy { BusTimeAdapter() }

    override fun observeLiveData() {
        requireViewModel<BusTimeViewModel>().timeList.observe(this) {
            timeAdapter.setItems(it)
        }
    }

    override fun setupRecyclerViews() {
        requireBinding<ActivityBusTimeBinding>().rvTime.adapter = timeAdapter
    }

    override fun setupClickListeners() {
        // These observers sit in setupClickListeners but react to view model flags, not clicks;
        // false values are ignored.
        requireViewModel<BusTimeViewModel>().isEmptyResult.observe(this) {
            if (it) {
                ToastHelper.show(this, "暂无路线信息")
                // Unlike the failure path below, finish follows the toast here with no delay.
                lifecycleScope.launch {
                    finish()
                }
            }
        }
        // A request that failed on every attempt ends like the line screen: busy toast, closed
        // after 3 s.
        requireViewModel<BusTimeViewModel>().finishState.observe(this) {
            if (it) {
                ToastHelper.show(this, "当前网络繁忙，请稍后再试")
                lifecycleScope.launch {
                    delay(3000)
                    finish()
                }
            }
        }
    }

    override fun initData() {
        // With no line name nothing is requested; the activity shows a toast and finishes.
        if (lineName.isEmpty()) {
            ToastHelper.show(this, "未获取到公交路线")
            finish()
        } else {
            val model = requireViewModel<BusTimeViewModel>()
            // The view model's retry count is passed back in along with the line name to load the
            // timetable.
            model.loadBusTimes(model.retryTime, lineName)
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return timeViewModel
    }

    override fun bindBinding() {
        requireBinding<ActivityBusTimeBinding>().onClickListener = this
        requireBinding<ActivityBusTimeBinding>().viewModel = requireViewModel()
    }
}
