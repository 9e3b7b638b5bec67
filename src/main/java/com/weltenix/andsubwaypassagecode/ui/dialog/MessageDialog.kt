/*
 * Message dialog that hides its title when the title text is empty and attaches click listeners to
 * its positive and negative buttons, each listener built from this dialog with type 1.
 */
package com.weltenix.andsubwaypassagecode.ui.dialog

import androidx.core.view.isVisible

import com.welsalia.common.module.web.WebClickListener
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.DialogMessageBinding
import com.weltenix.andsubwaypassagecode.ui.activity.ActivityClickListener
import com.weltenix.andsubwaypassagecode.ui.base.BaseDialog

class MessageDialog protected constructor() : BaseDialog<DialogMessageBinding, MessageDialog>(null) {

    override fun getLayoutId(): Int = R.layout.dialog_message

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun initView() {
        // This check runs once in initView, so it sees only the title text the binding holds at
        // that moment.
        binding.tvTitle.isVisible = binding.tvTitle.text.isNotEmpty()
    }

    override fun initListener() {
        binding.tvPositive.setOnClickListener(WebClickListener(this, 1))
        binding.tvNegative.setOnClickListener(ActivityClickListener(this, 1))
    }

    override fun initData() {

    }
}
