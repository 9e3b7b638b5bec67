/*
 * VIP offer dialog that binds a good's info and the VIP view model into its layout, with the
 * hosting activity as the binding's lifecycle owner. The listener passed to the constructor is
 * kept as a Boolean callback in the public onClickListener field.
 */
package com.weltenix.andsubwaypassagecode.ui.dialog

import androidx.fragment.app.FragmentActivity

import com.welsalia.common.data.bean.GoodInfoWrap
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.DialogVipReducedBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseDialog
import com.weltenix.andsubwaypassagecode.ui.fragment.VipGoodSelectAction
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel

class VipReducedDialog(private val context: FragmentActivity, private val goodInfoWrap: GoodInfoWrap, val vipViewModel: VipViewModel, onClickListener: VipGoodSelectAction) : BaseDialog<DialogVipReducedBinding, VipReducedDialog>(context) {
    val onClickListener: (Boolean) -> Unit

    override fun getLayoutId(): Int = R.layout.dialog_vip_reduced

    override fun initData() {

    }

    override fun initView() {
        binding.setOnClickListener(this)
        binding.viewModel = goodInfoWrap
        binding.vipViewModel = vipViewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = context
    }

    override fun initListener() {
    }

    init {
        // Assigning the VipGoodSelectAction to this field requires it to be a (Boolean) -> Unit
        // function.
        this.onClickListener = onClickListener
    }
}
