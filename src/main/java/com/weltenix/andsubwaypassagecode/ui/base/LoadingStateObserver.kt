/*
 * Function object that turns a nullable loading flag into the fragment's loading dialog state:
 * true shows the dialog, false dismisses it and null is ignored.
 */
package com.weltenix.andsubwaypassagecode.ui.base

import androidx.databinding.ViewDataBinding

import com.weltenix.andsubwaypassagecode.viewmodel.BaseViewModel

class LoadingStateObserver(private val fragment: BaseFragment<ViewDataBinding,BaseViewModel>) : (Boolean?) -> Unit {
    override fun invoke(t: Boolean?) {
        t?.let {
            if (it){
                // The isShowing checks make repeated true or false values harmless, so the dialog
                // is never shown or dismissed twice in a row.
                if (!fragment.loadingDialog.value.isShowing){
                    fragment.loadingDialog.value.show()
                }
            } else {
                if (fragment.loadingDialog.value.isShowing){
                    fragment.loadingDialog.value.dismiss(true)
                }
            }
        }
    }
}
