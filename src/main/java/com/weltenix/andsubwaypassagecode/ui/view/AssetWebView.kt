package com.weltenix.andsubwaypassagecode.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/** A WebView for pages shipped in the app's assets, with JavaScript on. */
@SuppressLint("SetJavaScriptEnabled")
class AssetWebView(context: Context) : WebView(context) {
    init {
        // Set at construction, so it is already on before the first page loads.
        settings.javaScriptEnabled = true
    }
}
