/*
 * Base for view-bound, view-model activities that applies shared activity setup after the parent's
 * creation step.
 */
package com.altetec.ontime.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.altetec.ontime.module.utils.ActivityHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    fun n(): Boolean {
        return false
    }

    /**
     * Final, so no subclass can override creation and bypass the helper setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
    }
}
