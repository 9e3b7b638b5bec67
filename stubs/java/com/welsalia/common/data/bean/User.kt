// Stands in for com.welsalia.common.data.bean.User of the in-house framework (the signed-in user).
package com.welsalia.common.data.bean

/** [mStatus] true means the user is a member (VIP). */
data class User(val mStatus: Boolean? = null)
