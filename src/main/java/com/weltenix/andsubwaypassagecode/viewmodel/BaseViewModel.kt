/*
 * Base for view models that load data: it exposes a loading flag and a finished flag as LiveData,
 * and a toast helper, while subclasses implement loadData.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import toast.ToastHelper

abstract class BaseViewModel(app: Application) : AhzyViewModel(app) {

    private val loadingFlag = MutableLiveData<Boolean>()
    // 正在加载
    public val loadingState = loadingFlag
    private val finishFlag = MutableLiveData<Boolean>()
    // 加载完成
    public val finishState = finishFlag


    abstract fun loadData()

    fun setFinished(finished: Boolean) {
        // postValue lets background threads call this, and observers get the value later on the
        // main thread.
        this.finishFlag.postValue(finished)
    }

    protected fun showLoading() {
        // Skips the post when the flag already reads true.
        if (this.loadingFlag.value != true) this.loadingFlag.postValue(true)
    }

    fun showToast(message: String) {
        ToastHelper.show(app, message)
    }
}
