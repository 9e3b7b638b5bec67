/*
 * Runs the launch screen, supplying its layout and one interstitial ad config to the base splash
 * class through overridden properties. onCreate runs the bootstrap prepare and attach steps, then
 * feeds progress updates into the bar. goNext loads region data and routes the user either to city
 * selection or to the main screen.
 */
package com.altetec.ontime.module.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.altetec.ontime.R
import com.altetec.ontime.module.prepo.PrepoCityFragment
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.PcaRegionManager
import bootstrap.AppBootstrap

/**
 * 启动界面
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    override val layoutId: Int
        get() = R.layout.activity_weather_splash

    override val fixAdConfigs: List<AhzySplashActivity.AdConfig>
        get() = mutableListOf(AhzySplashActivity.AdConfig(arrayOf("YOUR_AD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL))

    override fun onSplashInit() {}

    override fun goNext() {

        AppData.loadPca({
            // Only the first region flagged as local counts; if none is flagged, the user is sent
            // to pick a city instead.
            val currentPca = AppData.cityList.firstOrNull { it.isLocal }
            if (currentPca == null) {
                PrepoCityFragment.PrepoCityLauncher.launch(this, false)
            } else {
                // The region becomes current before the main screen starts, so it reads a
                // current selection.
                PcaRegionManager.currentPca = currentPca
                // Both holders are set to the same region.
                AppData.currentCity = currentPca
                MainActivity.Launcher.start(this)
            }
        }, {
            // A failed region load falls back to the same city selection as having no local
            // region.
            PrepoCityFragment.PrepoCityLauncher.launch(this, false)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBootstrap.prepare(this)
        AppBootstrap.attach(this)
        val progressBar = findViewById<ProgressBar>(R.id.pross_bar)
        val callback = ProgressUpdateCallback(progressBar)
        // Progress values are pushed into the bar for as long as this activity is alive.
        progressData.observe(this) { callback(it) }

    }


}
