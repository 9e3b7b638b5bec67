/*
 * Suspends 500 ms without blocking, then finishes the BusTimeActivity; cancellation during the
 * delay skips finish.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import kotlinx.coroutines.delay

/** 延迟 500 毫秒后关闭页面 */
suspend fun BusTimeActivity.finishAfterDelay() {
    delay(500L)
    finish()
}
