/*
 * Reacts to the VIP goods choice. True makes goodInfo the single selected good and starts payment.
 * False closes the host activity.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment

class VipGoodSelectAction(private val fragment: VipFragment, private val goodInfo: GoodInfoWrap) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            // The old selection is cleared before being replaced, otherwise its select flag would
            // stay set alongside the new one.
            fragment.viewModel.selectedGood.value?.select?.set(false)
            fragment.viewModel.selectedGood.value = goodInfo
            goodInfo.select.set(true)
            AhzyVipFragment.pay(fragment, true, 1)
        } else {
            fragment.requireActivity().finish()
        }
    }
}
