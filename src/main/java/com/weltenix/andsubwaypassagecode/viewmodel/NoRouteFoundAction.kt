/*
 * Fallback for a missing route result: it logs and then throws NetworkErrorException, and its
 * Nothing type means it never returns.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.accounts.NetworkErrorException
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

class NoRouteFoundAction : () -> Nothing {
    override fun invoke(): Nothing {
        logMessage( "未获取到路线")
        throw NetworkErrorException("未获取到路线")
    }
}
