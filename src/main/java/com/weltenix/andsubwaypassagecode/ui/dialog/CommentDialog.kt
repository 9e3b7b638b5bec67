/*
 * Dialog with the comment layout whose data binding receives the dialog itself as click listener,
 * so any clicks wired in that layout are handled by this dialog.
 */
package com.weltenix.andsubwaypassagecode.ui.dialog

import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.DialogCommentBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseDialog

class CommentDialog protected constructor() : BaseDialog<DialogCommentBinding, CommentDialog>(null) {

    override fun getLayoutId(): Int = R.layout.dialog_comment

    override fun initData() {

    }

    override fun initView() {
        binding.setOnClickListener(this)
    }

    override fun initListener() {
    }
}
