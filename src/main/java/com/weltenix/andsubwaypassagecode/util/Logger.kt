/*
 * Logging entry point whose body is empty, so every call does nothing.
 */
package com.weltenix.andsubwaypassagecode.util

object Logger {
    fun logMessage(msg: String, tag: String = "bus_log", locationSource: Boolean = false, hidePosition: Boolean = false) {
        // 日志输出已关闭
    }
}
