/*
 * Holds the search keyword, which starts as an empty string rather than null, and the list of
 * matching locations.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weltenix.andsubwaypassagecode.model.SearchLocation

class SearchLocationViewModel(app:Application): BaseViewModel(app){

    val keyword:MutableLiveData<String> = MutableLiveData("")

    val searchResults:MutableLiveData<List<SearchLocation>> = MutableLiveData()

    override fun loadData() {

    }

}
