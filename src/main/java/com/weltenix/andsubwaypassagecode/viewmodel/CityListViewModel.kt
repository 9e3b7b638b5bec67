/*
 * Holds the full city list, the list shown and the search text. loadData fills allCities from
 * getCityList, but starts the shown list with defaultCities rather than the full list.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.repository.defaultCities
import com.weltenix.andsubwaypassagecode.repository.getCityList

class CityListViewModel(app: Application) : BaseViewModel(app) {

    val searchText = MutableLiveData("")
    val allCities = MutableLiveData<List<City>>()    // 所有城市数据
    val displayCities = MutableLiveData<List<City>>() // 显示的城市数据

    override fun loadData() {
        allCities.value = getCityList(app)// 初始化时获取默认列表
        displayCities.value = defaultCities // 初始化时获取默认列表
    }


}
