/*
 * Shows the splash screen and then routes to either LeadActivity or MainActivity from goNext. A
 * bar tracks the progressData values that the base splash class emits. The route is LeadActivity
 * only while the persisted isFirst flag and the remote switch_lead switch are both true. It also
 * declares the interstitial and reward ad placements for the base class through fixAdConfigs.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import bootstrap.AppBootstrap
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.ConfigUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.weltenix.andsubwaypassagecode.R
import com.drake.serialize.serialize.serial

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {
    override val layoutId: Int
        get() = R.layout.activity_splash
    private val progressBar: ProgressBar by lazy {
        findViewById(R.id.pb)
    }

    /**
     * Persisted through serial with a default of true, so a fresh install reads true.
     */
    private var isFirst by serial(true)
    private val _switchKey: String = "switch_lead"

    override val fixAdConfigs: List<AhzySplashActivity.AdConfig> = listOf(
        AhzySplashActivity.AdConfig(
            arrayOf("INTERSTITIAL_AD_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.INTERSTITIAL
        ),
        AhzySplashActivity.AdConfig(
            arrayOf("REWARD_AD_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.REWARD
        )
    )

    override fun onSplashInit() {

    }

    override fun goNext() {
        // Remote config switch keyed by _switchKey. For example, isFirst true with the switch off
        // still goes to MainActivity.
        val switchOn = ConfigUtil.isSwitchOn(_switchKey)
        if (isFirst && switchOn) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target already in the
            // task instead of stacking a new one above it.
            ActivityNavigator.fromContext(this)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(LeadActivity::class.java, null)
        } else {
            ActivityNavigator.from(this)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(MainActivity::class.java, null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bootstrap is prepared and then attached to this activity, in that order, before the
        // progress observer is registered.
        AppBootstrap.prepare(this)
        AppBootstrap.attach(this)
        // Each progress value emitted by the base class is copied straight onto the bar.
        progressData.observe(this) { progressBar.progress = it }
    }

}
