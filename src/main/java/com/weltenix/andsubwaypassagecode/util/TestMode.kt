/*
 * True only when the channel of the application instance equals the literal "test".
 */
package com.weltenix.andsubwaypassagecode.util

import com.welsalia.common.ChannelUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication

/** 当前渠道是否为 test */
fun isTestAccount(): Boolean {
    val context = MyApplication.instance
    return ChannelUtil.getChannel(context) == "test"
}
