/*
 * Fallback for a missing time result: it logs and throws NetworkErrorException, and its Nothing
 * return type means control never continues past it.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.accounts.NetworkErrorException
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

    class NoTimeFoundAction : () -> Nothing {
        override fun invoke(): Nothing {
            logMessage("未获取到时间")
            throw NetworkErrorException("未获取到时间")
        }
    }
