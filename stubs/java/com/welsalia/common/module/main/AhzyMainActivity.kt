// Stands in for com.welsalia.common.module.main.AhzyMainActivity of the in-house framework: the
// main screen base. Its content is the binding VB (see BaseActivity); the hooks run in onCreate.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    abstract fun createViewModel(): VM

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initListener() {}

    open fun initObservers() {}

    open fun initData() {}

    /** createViewModel, initView, initListener, initObservers, initData, in that order. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        initView(savedInstanceState)
        initListener()
        initObservers()
        initData()
    }
}
