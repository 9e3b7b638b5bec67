/*
 * Hosts a web-based subway map in a WebView and drives it from three LiveData values in
 * SubwayMapViewModel. A city name picked through selectCityLauncher triggers initSubway in the
 * page and clears both stations. Setting start and end stations, either from the view model or
 * from the page through the subwayMap JavaScript bridge, calls setDrct once both are non-empty.
 * Page-to-app events flow WebEventBridge → OnWebEventListener (implemented by SubwayMapJsBridge).
 * App-to-page calls go through evaluateJavascript with JsResultCallback.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.app.Activity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.weltenix.andsubwaypassagecode.databinding.ActivitySubwayMapBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.Logger
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayMapViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubwayMapActivity : BaseActivity<ActivitySubwayMapBinding, SubwayMapViewModel>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    private val binding: ActivitySubwayMapBinding
        get() = binding()
    val viewModel by viewModel<SubwayMapViewModel>()
    private val webView: WebView by lazy {
        binding.webView
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initAd() {
    }

    override fun bindViewState() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun observeData() {
        // A new city resets both stations to empty strings. Their observers skip blank values, so
        // no route is drawn against the previous city's stations.
        viewModel.cityName.observe(this) {
            if (it.isNotBlank()){
                initSubway(it)
                viewModel.startStation.value = ""
                viewModel.endStation.value = ""
            }
        }
        viewModel.startStation.observe(this) {
            if (it.isNotBlank()){
                drawRoute()
            }
        }
        viewModel.endStation.observe(this) {
            if (it.isNotBlank()){
                drawRoute()
            }
        }
    }

    override fun setupPager() {
        webView.run {
            settings.run {
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                useWideViewPort = true
                loadWithOverviewMode = true

                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = true

                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

                // 触摸焦点起作用
                setNeedInitialFocus(true)

                domStorageEnabled = true

                // Serves a cached copy whenever one exists, even if stale, and only fetches from
                // the network otherwise.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                allowFileAccess = true
                // 是否允许 JavaScript 打开新窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 是否同意自动加载图片
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
            }
            requestFocusFromTouch()
            overScrollMode = View.OVER_SCROLL_NEVER
            // The page sees this object as window.subwayMap. Its @JavascriptInterface methods run
            // on the WebView's JavaScript thread, not the main thread.
            addJavascriptInterface(WebEventBridge(SubwayMapJsBridge(this@SubwayMapActivity)), "subwayMap")
            webViewClient = SubwayMapWebViewClient(this@SubwayMapActivity)
            webChromeClient = SubwayWebChromeClient()

            // Map page URL comes from remote config. The hard-coded address is used only when the
            // parameter is null.
            var subway_map_uil: String? = ConfigUtil.getParam("subway_map_uil")
            subway_map_uil = subway_map_uil ?: "http://rail-map.example:36667/share/rail/index.html"
            webView.loadUrl(subway_map_uil)
            JSHookAop.loadUrl(webView, subway_map_uil)
        }
    }

    override fun setupPageListener() {
    }

    fun initSubway(cityName: String) {
        // Every 市 character is stripped before the name is passed, e.g. 上海市 becomes 上海.
        // JSONObject.quote wraps the name in double quotes and escapes it, so it forms a valid JS
        // string literal.
        val script = "javascript:initSubway(${JSONObject.quote(cityName.replace("市", ""))})"
        Logger.logMessage("script = $script")
        webView.evaluateJavascript(script, JsResultCallback())
    }

    fun drawRoute() {
        // Called from both station observers. It draws only when both stations are non-null and
        // non-empty, so setting just one of them does nothing.
        if (viewModel.startStation.value == null || viewModel.startStation.value!!.isEmpty()
            || viewModel.endStation.value == null || viewModel.endStation.value!!.isEmpty()
        ) {
            return
        }
        val js = "javascript:setDrct(${JSONObject.quote(viewModel.startStation.value!!)},${JSONObject.quote(viewModel.endStation.value!!)})"
        Logger.logMessage("script = $js")
        webView.evaluateJavascript(js, JsResultCallback())
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires. It expects the subwayCity extra set by SubwayCitySelectActivity and
     * fails if the data or extra is absent.
     */
    val selectCityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.cityName.value = it.data!!.getStringExtra("subwayCity")!!
        }
    }

    /**
     * Exposes exactly two JavaScript-callable methods. Each forwards the station string from the
     * page unchanged to the listener.
     */
    class WebEventBridge(private val onWebEventListener: OnWebEventListener) {

        @JavascriptInterface
        fun androidSetStart(str: String) {
            onWebEventListener.onStartSelected(str)
        }

        @JavascriptInterface
        fun androidSetEnd(str: String) {
            onWebEventListener.onEndSelected(str)
        }
    }

    interface OnWebEventListener {
        fun onStartSelected(station: String)

        fun onEndSelected(station: String)
    }
}
