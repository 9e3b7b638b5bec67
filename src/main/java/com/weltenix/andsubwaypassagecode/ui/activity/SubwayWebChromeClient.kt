package com.weltenix.andsubwaypassagecode.ui.activity

import android.webkit.WebChromeClient

/** The subway page's chrome client: the WebView's defaults. */
class SubwayWebChromeClient : WebChromeClient()
