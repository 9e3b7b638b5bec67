/*
 * Hosts the main screen: binds MainVm and the activity itself into ActivityMainBinding, starts
 * ActivityHelper and an interstitial ad, then builds a fragment tab host from the top-level
 * tabFragments, tabTitles and tabColors lists. WeatherTabAdapter wraps the binding's tabhost,
 * which is set up with the adapter's fragment manager and container before any tab is added. Tabs
 * are then added in list order, the change listener is attached, and tab 0 is selected and
 * highlighted. MainVm is obtained through Koin's viewModel delegate.
 */
package com.altetec.ontime.module.activity

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.main.AhzyMainActivity
import com.altetec.ontime.R
import com.altetec.ontime.databinding.ActivityMainBinding
import com.altetec.ontime.module.utils.ActivityHelper
import com.altetec.ontime.module.utils.TopOnAdHelper
import com.altetec.ontime.module.utils.WeatherTabAdapter
import com.altetec.ontime.module.utils.tabFragments
import com.altetec.ontime.module.utils.tabTitles
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainVm>() {

    private val viewModel: MainVm by viewModel()

    override fun createViewModel() = viewModel

    override fun initObservers() {}

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The lifecycle owner lets LiveData-bound expressions in the layout update while the
        // activity is active.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.vm = viewModel
        mViewBinding.page = this

        ActivityHelper.init(this)
        TopOnAdHelper.showInterstitialAd(this, "tab1_inter")

        val tabAdapter = WeatherTabAdapter(
            this,
            supportFragmentManager,
            mViewBinding.tabhost,
            getColor(R.color.black),
            R.id.content_layout
        )
        tabAdapter.setOnTabChangeListener(TabChangeListener(this))
        val tabHost = tabAdapter.mTabHost
        // setup must run before addTab, since it gives the host the fragment manager and the
        // container that the tab fragments go into.
        tabHost.setup(tabHost.context, tabAdapter.fragmentManager, tabAdapter.containerId)

        val tabClasses = tabFragments.toTypedArray()
        // Titles and icons are indexed by i, so each must hold at least as many entries as
        // tabFragments.
        for (i in tabClasses.indices) {
            // Indicator shows the title, the icon, or both when icons are configured
            val titles = tabTitles.toTypedArray()
            // Later checks overwrite this, so with icons configured the tab shows both the title
            // and the icon; without icons it shows only the title.
            var indicatorView: View? = tabAdapter.createTabView(titles[i], null)
            if (tabAdapter.getTabIcons() != null) {
                indicatorView = tabAdapter.createTabView(null, tabAdapter.getTabIcons()!![i])
            }
            if (tabAdapter.getTabIcons() != null) {
                indicatorView = tabAdapter.createTabView(titles[i], tabAdapter.getTabIcons()!![i])
            }
            // Each tab class is added with its index as the tag.
            val tabSpec = tabHost.newTabSpec(i.toString()).setIndicator(indicatorView)
            tabHost.addTab(tabSpec!!, tabClasses[i], null)
        }
        // 0 hides the dividers between tabs.
        tabHost.tabWidget.showDividers = 0
        tabHost.setOnTabChangedListener(tabAdapter.tabChangedListener)
        tabHost.currentTab = 0

        val tabColors = com.altetec.ontime.module.utils.tabColors.toTypedArray()
        // Initial highlight for tab 0: color styling when tabColors has entries, otherwise icon
        // styling when icons exist, otherwise none.
        if (tabColors.isEmpty()) {
            if (!tabAdapter.getTabIcons().isNullOrEmpty()) {
                tabAdapter.selectIconTab(0, true)
            }
        } else {
            tabAdapter.selectColorTab(0, true)
        }
    }

    companion object Launcher {
        /**
         * Starts MainActivity through ActivityNavigator, passing null as the second argument.
         */
        fun start(any: Any) {
            ActivityNavigator.from(any).startActivity(MainActivity::class.java, null)
        }
    }
}
