// Stand-in part of the in-house framework's payment (no counterpart class in the framework): the
// payment service behind the VIP page. It always answers unpaid; only a test may set
// answerPaid. A paid answer does not make anyone a member.
package com.welsalia.common.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

object PayClient {
    enum class Kind { ONCE, RENEWAL, RENEWAL_SIGN }

    /** For tests only: what [pay] answers. */
    @JvmStatic
    var answerPaid = false

    /** Every payment asked for, oldest first. */
    val requests: MutableList<String> = mutableListOf()

    /** Answers whether the good was paid for. */
    fun pay(good: GoodInfo, channel: PayChannel, reduced: Boolean, kind: Kind): Boolean {
        requests.add("${good.name} $channel $kind reduced=$reduced")
        return answerPaid
    }
}
