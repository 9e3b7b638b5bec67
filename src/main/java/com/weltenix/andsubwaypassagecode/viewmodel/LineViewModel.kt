/*
 * Keeps the start and end locations chosen for a route search, each as its own observable value
 * that stays empty until it is set.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weltenix.andsubwaypassagecode.model.SearchLocation

class LineViewModel(app:Application) : BaseViewModel(app){
    val startLocation:MutableLiveData<SearchLocation> = MutableLiveData()
    val endLocation:MutableLiveData<SearchLocation>  = MutableLiveData()
    override fun loadData() {

    }
}
