/*
 * Base for view-bound, view-model fragments that applies the shared activity setup to the hosting
 * activity and gives pages a back action that closes that activity.
 */
package com.altetec.ontime.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.altetec.ontime.module.utils.ActivityHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    fun i(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireActivity throws if the fragment is not attached.
        ActivityHelper.setup(requireActivity())
    }

    /** The page's back button: the page's screen ends. */
    fun onBackClick() {
        requireActivity().finish()
    }
}
