// Stands in for com.welsalia.base.arch.BaseActivity / BaseVMActivity of the in-house framework:
// activities whose content is a view binding (see BindingInflater for how it is found).
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mViewBinding: VB
        private set

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = BindingInflater.inflate(this, layoutInflater, null) as VB
        setContentView(mViewBinding.root)
    }
}

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>()
