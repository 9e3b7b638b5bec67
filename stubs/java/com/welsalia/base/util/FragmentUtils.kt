// Stands in for com.welsalia.base.util.FragmentUtils of the in-house framework.
package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

object FragmentUtils {
    /**
     * Ends the fragment's screen; the screen below gets a Bundle with "result" = [result]
     * (ResultHelper.OnResultListener).
     */
    @JvmStatic
    fun finishWithResult(result: Boolean, fragment: Fragment) {
        ActivityStack.finishWithResult(fragment.requireActivity(), Bundle().apply { putBoolean("result", result) })
    }
}
