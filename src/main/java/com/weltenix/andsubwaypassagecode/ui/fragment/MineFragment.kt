/*
 * Extends the shared AhzyMineFragment screen with a Koin-provided MineViewModel, data binding, a
 * VIP entry and a native ad. onViewCreated calls super first, and the lazily cast binding is first
 * read after that call. Taps on the version view are redirected for test accounts and otherwise
 * fall through to the base behaviour.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator
import com.weltenix.andsubwaypassagecode.R
import com.welsalia.common.module.mine.AhzyMineFragment
import com.weltenix.andsubwaypassagecode.databinding.FragmentMineBinding
import com.weltenix.andsubwaypassagecode.ui.activity.LogInfoActivity
import com.weltenix.andsubwaypassagecode.util.isTestAccount
import com.weltenix.andsubwaypassagecode.util.showNativeAdForFragment
import com.weltenix.andsubwaypassagecode.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class MineFragment : AhzyMineFragment() {
    private val injectedViewModel: MineViewModel by viewModel()

    override val versionView: TextView
        get() = binding.tvVersion


    override fun onVersionClick(view: View) {

        // Test accounts get a toast and the log screen instead of the base version action.
        if(isTestAccount()){
            ToastHelper.show(this,"test渠道将进入日志页面")
            LogInfoActivity.Companion.startActivity(requireActivity())
        }else{
            super.onVersionClick(view)
        }
    }

    override fun createViewModel(): BaseViewModel = injectedViewModel
    /**
     * Lazy, so the cast of the base mViewBinding happens on first access, which is in
     * onViewCreated after super.onViewCreated.
     */
    private val binding by lazy { mViewBinding as FragmentMineBinding }
    private val mineViewModel by lazy { injectedViewModel }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = mineViewModel
        // The safe call means a layout without llVip simply gets no VIP entry. With it, a tap
        // opens VipFragment through ActivityNavigator.
        view.findViewById<View>(R.id.llVip)?.setOnClickListener {
            ActivityNavigator.startFragment(ActivityNavigator.from(this), VipFragment::class.java)
        }
        //直接展示广告
        showNativeAdForFragment("native_ad_mine", binding.atnView)
    }

}
