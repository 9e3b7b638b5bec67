// Stands in for com.welsalia.common.data.bean.AhzyGlobalLiveData of the in-house framework: state
// shared across the app.
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    /** The signed-in user; sign-in never succeeds in the stand-in, so it stays null. */
    @JvmStatic
    val oAhzyUserLiveData = MutableLiveData<User?>()
}
