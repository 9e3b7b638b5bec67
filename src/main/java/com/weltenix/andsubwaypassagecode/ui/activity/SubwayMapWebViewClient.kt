/*
 * WebView client for the subway map page: each time a page finishes loading, it reads the view
 * model's city name and calls the activity's initSubway with it. The start and URL-loading hooks
 * only defer to the default WebViewClient handling.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SubwayMapWebViewClient(private val activity: SubwayMapActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Throws if cityName holds null; a blank value skips setup.
        if (activity.viewModel.cityName.value!!.isNotBlank()) {
            activity.initSubway(activity.viewModel.cityName.value!!)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
