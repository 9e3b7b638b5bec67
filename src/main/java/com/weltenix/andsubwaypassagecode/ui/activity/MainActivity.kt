/*
 * Builds the app's main screen: a ViewPager2 of fragments that cannot be swiped and is moved by a
 * tab layout instead. initView adds the fragments and their tab entries in the same order, and the
 * bus code page and its tab appear only when AdConstants.showHomeBusCode is true. Tab selection
 * goes to TabSelectListener, which is given this activity, and an interstitial ad is shown once
 * setup ends. createViewModel hands the base class the Koin-provided MainViewModel, the same
 * instance bound to the layout.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.flyco.tablayout.listener.CustomTabEntity
import com.altetec.ontime.module.home.WeatherHomeFragment
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.constant.AdConstants
import com.weltenix.andsubwaypassagecode.databinding.ActivityMainBinding
import com.weltenix.andsubwaypassagecode.model.TabEntity
import com.weltenix.andsubwaypassagecode.ui.adapter.ViewPager2FragmentAdapter
import com.weltenix.andsubwaypassagecode.ui.fragment.BusCodeFragment
import com.weltenix.andsubwaypassagecode.ui.fragment.HomeFragment
import com.weltenix.andsubwaypassagecode.ui.fragment.MineFragment
import com.weltenix.andsubwaypassagecode.util.showInterstitialAd
import com.weltenix.andsubwaypassagecode.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class MainActivity : AhzyMainActivity<ActivityMainBinding, BaseViewModel>() {

    val viewModel by viewModel<MainViewModel>()
    /**
     * Pages in display order, filled once in initView and passed to the adapter, so index i here
     * must match tab entry i.
     */
    private val fragments = arrayListOf<Fragment>()
    private val binding by lazy { mViewBinding }

    /**
     * One false flag per fragment, sized on first access, so reading it before initView fills
     * fragments gives an empty list.
     */
    val tabStates by lazy {
        ArrayList<Boolean>().apply {
            fragments.forEach { _ ->
                add(false)
            }
        }
    }

    private val interAdTabKey = "inter_ad_main_tab"
    private val interAdEnabled = true

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.onClickListener = this
        StatusBarHelper.setColor(this, getColor(R.color.white_F3F7FE))
        StatusBarHelper.setLightMode(this, true)
        // Pages change only through the tab layout.
        binding.vpMain.isUserInputEnabled = false
        // ViewPager2 keeps up to three pages on each side alive; with four pages, every page stays
        // created from any position.
        binding.vpMain.offscreenPageLimit = 3

        fragments.add(HomeFragment())
        // This check and the one below must agree; with the flag false there are three pages and
        // three tabs, and weather sits at index 1.
        if (AdConstants.showHomeBusCode) {
            fragments.add(BusCodeFragment())
        }
        fragments.add(WeatherHomeFragment())

        fragments.add(MineFragment())
        binding.vpMain.adapter = ViewPager2FragmentAdapter(this, fragments)
        val data = ArrayList<CustomTabEntity>()
        data.add(TabEntity("首页", 2131165827, 2131165828))
        if (AdConstants.showHomeBusCode) {
            data.add(TabEntity("乘车码", 2131165813, 2131165814))
        }
        data.add(TabEntity("天气", 2131165866, 2131165867))

        data.add(TabEntity("我的", 2131165834, 2131165835))
        binding.ctlTab.setTabData(data)
        binding.ctlTab.setOnTabSelectListener(TabSelectListener(this))
        showInterstitialAd("inter_ad_main")
    }

    override fun initData() {

    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }
}
