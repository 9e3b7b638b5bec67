package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.util.ifNotNullOrElse

/**
 * The subway map page's state: the city whose map shows (from subwayCity.json, 北京市 when the
 * current city has no subway) and the start and end stations picked on the page.
 */
class SubwayMapViewModel(app: Application) : BaseViewModel(app) {
    /**
     * All start as empty strings rather than null, so observers get a string before loadData fills
     * them.
     */
    val cityName = MutableLiveData("")
    val startStation = MutableLiveData("")
    val endStation = MutableLiveData("")

    /**
     * BaseActivity and BaseFragment call this once their setup hooks have run.
     */
    override fun loadData() {
        MyApplication.appViewModel.currentCity.value.ifNotNullOrElse(
            SetDefaultCityAction(this),
            CityLookupAction(this)
        )
    }
}
