// Stands in for com.welsalia.common.module.mine.vip.AhzyVipViewModel of the in-house framework: the
// goods of the VIP page (from the `good.N.*` settings), the selected good, the pay channel and the
// payment, which always answers unpaid (see PayClient).
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.StubSettings
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    var goodsData: List<GoodInfoWrap>? = null
        private set
    val selectedGood = MutableLiveData<GoodInfoWrap>()
    val oPayChannel = MutableLiveData(PayChannel.ALIPAY)

    /** The answer of the last payment: true paid, false unpaid. */
    val payResult = MutableLiveData<Boolean>()

    init {
        loadGoods()
    }

    /** Reads the goods again; the first one is selected. */
    fun loadGoods() {
        val goods = readGoods().map { GoodInfoWrap(it) }
        goodsData = goods
        goods.firstOrNull()?.let { it.select.set(true); selectedGood.value = it }
    }

    /** Pays for the selected good; [reduced] uses its reduced price. Nothing is ever charged. */
    fun pay(reduced: Boolean, kind: PayClient.Kind) {
        val good = selectedGood.value?.goodInfo ?: return
        payResult.value = PayClient.pay(good, oPayChannel.value ?: PayChannel.ALIPAY, reduced, kind)
    }

    companion object {
        /** The price to pay as text: "12", "9.9"; the reduced price when [reduced] and there is one. */
        @JvmStatic
        fun getPayPrice(good: GoodInfo, reduced: Boolean): String {
            val price = (if (reduced) good.reducedPrice else null) ?: good.price ?: 0.0
            return if (price % 1.0 == 0.0) price.toLong().toString() else price.toString()
        }

        private fun readGoods(): List<GoodInfo> =
            StubSettings.keys("good.").mapNotNull { it.split('.').getOrNull(1)?.toIntOrNull() }
                .distinct().sorted().map { n ->
                    fun s(field: String) = StubSettings.get("good.$n.$field")
                    GoodInfo(
                        name = s("name"),
                        price = s("price")?.toDouble(),
                        originalPrice = s("originalPrice")?.toDouble(),
                        reducedSwitch = s("reducedSwitch")?.toBoolean(),
                        reducedPrice = s("reducedPrice")?.toDouble(),
                        isAlipayRenewal = s("isAlipayRenewal")?.toBoolean(),
                        renewalScene = s("renewalScene"),
                        limitTimeSwitch = s("limitTimeSwitch")?.toBoolean(),
                        limitTime = s("limitTime")?.toLong(),
                    )
                }
    }
}
