package com.weltenix.andsubwaypassagecode.ui.activity

import android.webkit.ValueCallback
import com.weltenix.andsubwaypassagecode.util.Logger

/** Logs what a script run in the subway page returns. */
class JsResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // value may be null, and is then logged as "null".
        Logger.logMessage("js result = $value")
    }
}
