/*
 * Shows the 40-day list: the fragment wires its binding and a list adapter, observes the view
 * model's day list and then asks it to load, so each loaded list is handed to the adapter as it
 * arrives.
 */
package com.altetec.ontime.module.day40

import android.os.Bundle
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.databinding.FragmentDay40Binding
import com.altetec.ontime.module.base.MYBaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The 40-day outlook of the current city, one day30_item per day.
 */
class Day40Fragment : MYBaseFragment<FragmentDay40Binding, Day40Vm>() {

    override val vm: Day40Vm by viewModel()

    private val adapter by lazy {
        // Each row binds its Day30 through the viewModel variable; the simple item callback lets
        // submitList diff the old and new lists.
        object : CommonAdapter<Day30>(BR.viewModel, 0, ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId() = R.layout.day30_item
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = vm
        mViewBinding.recyclerView.adapter = adapter
        // Observing before loadData means the first result is not missed; tying it to
        // viewLifecycleOwner stops updates once the view is gone.
        vm.day40List.observe(viewLifecycleOwner) { adapter.submitList(it) }
        vm.loadData()
    }
}
