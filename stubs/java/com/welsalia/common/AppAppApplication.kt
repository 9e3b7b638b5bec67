// Stands in for com.welsalia.common.AppAppApplication of the in-house framework: the app's
// Application base. It starts Koin and the framework, and the ad/analytics SDKs only once the user
// has agreed to the privacy policy.
package com.welsalia.common

import android.app.Application
import com.drake.serialize.serialize.Serialize
import com.welsalia.base.util.ActivityStack
import com.welsalia.common.common.PrivacyPolicyUtil
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortcutConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

abstract class AppAppApplication : Application(), IAhzyParamsProvider {
    abstract val storeType: StoreType
    abstract val versionCode: Int
    abstract val shortcutConfig: ShortcutConfig

    /** True once [initSdk] has run in this process. */
    var isSdkInitialized = false
        private set

    /**
     * initConfig, initParams, initApp; then initSdk when the privacy policy was agreed to before
     * (otherwise the splash screen asks and calls initSdk).
     */
    override fun onCreate() {
        super.onCreate()
        Serialize.init(this)
        ActivityStack.register(this)
        initConfig()
        initParams()
        initApp()
        if (PrivacyPolicyUtil.isAgreed(this)) initSdk {}
    }

    open fun initConfig() {}

    open fun initParams() {}

    override fun isDebug() {}

    /** Starts Koin with this application as its Android context; subclasses load their modules after. */
    open fun initApp() {
        // A second Application in the same process (one per Robolectric test) starts Koin afresh.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin { androidContext(this@AppAppApplication) }
    }

    /**
     * Starts the SDKs; throws before privacy consent. The ad options are the local settings, so
     * [adOptionLoadedCallback] runs at once, on the main thread.
     */
    open fun initSdk(adOptionLoadedCallback: suspend () -> Unit) {
        check(PrivacyPolicyUtil.isAgreed(this)) { "initSdk before the privacy policy was agreed to" }
        isSdkInitialized = true
        CoroutineScope(Dispatchers.Main.immediate).launch { adOptionLoadedCallback() }
    }
}
