/*
 * Guide screen: once the activity exists, the fragment hands its binding itself as page and its
 * Koin-provided GuideVm as vm, with itself as lifecycle owner so bound LiveData updates the views.
 */
package com.altetec.ontime.module.guide

import android.os.Bundle
import com.altetec.ontime.databinding.FragmentGuideBinding
import com.altetec.ontime.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideVm>() {

    override val vm: GuideVm by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = vm
    }
}
