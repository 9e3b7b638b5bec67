// Stands in for com.welsalia.common.module.AhzySplashActivity of the in-house framework: the splash
// screen. On a first run it asks for privacy consent; then it runs the progress to 100 and calls
// goNext().
package com.welsalia.common.module

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AppAppApplication
import com.welsalia.common.common.PrivacyPolicyUtil
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad the splash would show: its placement ids and type. No ad ever fills in the stand-in. */
    class AdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract val layoutId: Int

    /** The ads asked for during the splash; none fills, so the splash never waits for one. */
    open val fixAdConfigs: List<AdConfig> = emptyList()

    private val progress = MutableLiveData(0)

    /** The splash progress, 0 to 100; goNext() is called once it reaches 100. */
    val progressData: LiveData<Int> get() = progress

    private val handler = Handler(Looper.getMainLooper())

    /** Called after the layout is set, before consent is asked for. */
    abstract fun onSplashInit()

    /** Opens the next screen; the splash finishes right after. */
    abstract fun goNext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        onSplashInit()
        if (PrivacyPolicyUtil.isAgreed(this)) startProgress() else askConsent()
    }

    private fun askConsent() {
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage("欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。我们仅在您同意后初始化相关服务。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                PrivacyPolicyUtil.agree(this)
                val app = application as? AppAppApplication
                if (app != null && !app.isSdkInitialized) app.initSdk {}
                startProgress()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    private fun startProgress() {
        handler.post(object : Runnable {
            override fun run() {
                if (isFinishing) return
                val next = minOf(100, (progress.value ?: 0) + 10)
                progress.value = next
                if (next < 100) {
                    handler.postDelayed(this, STEP_MILLIS)
                } else {
                    goNext()
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private companion object {
        const val STEP_MILLIS = 50L
    }
}
