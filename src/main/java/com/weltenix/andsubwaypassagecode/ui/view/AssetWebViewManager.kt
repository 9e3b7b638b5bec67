/*
 * Creates an asset-backed web view inside a container and ties its loading and removal to a
 * Lifecycle. loadWebTo must come first. Then onCreate adds and loads the view, and onDestroy
 * detaches it.
 */
package com.weltenix.andsubwaypassagecode.ui.view

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class AssetWebViewManager(
    private val lifecycle: Lifecycle,
    private val webFileName: String,
) : DefaultLifecycleObserver {
    private var webContainer: FrameLayout? = null
    private var webview: AssetWebView? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val parent = webContainer ?: return
        parent.addView(webview)
        webview?.let {
            val url = if (webFileName.contains("file:///android_asset")) {
                webFileName
            } else {
                "file:///android_asset/$webFileName"
            }
            it.loadUrl(url)
            // The analytics SDK hook receives the same URL as the real load.
            JSHookAop.loadUrl(it, url)
        }
    }

    fun loadWebTo(webContainer: FrameLayout) {
        this.webContainer = webContainer
        webview = AssetWebView(webContainer.context)
        // A lifecycle already past CREATED replays onCreate to a new observer at once, so loading
        // also works when registered late.
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
        val parent = webContainer ?: return
        if (webview != null) {
            parent.removeView(webview)
            webview = null
        }
    }

    fun reload(){
        webview?.let {
            it.reload()
        }
    }

}
