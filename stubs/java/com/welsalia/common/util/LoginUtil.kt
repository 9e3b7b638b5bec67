// Stands in for com.welsalia.common.util.LoginUtil of the in-house framework. Sign-in never succeeds
// in the stand-in, so nobody is signed in unless a test puts a user into AhzyGlobalLiveData.
package com.welsalia.common.util

import com.welsalia.common.data.bean.AhzyGlobalLiveData

object LoginUtil {
    @JvmStatic
    fun isLogin(): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value != null
}
