/*
 * Loads the list of cities offered for subway selection from the bundled subwayCity.json asset.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weltenix.andsubwaypassagecode.model.SubwayCity
import com.weltenix.andsubwaypassagecode.util.MoshiHolder
import com.weltenix.andsubwaypassagecode.util.parseList
import java.nio.charset.Charset

class SubwayCitySelectViewModel(app:Application) : BaseViewModel(app) {

    val cities = MutableLiveData<List<SubwayCity>>()

    override fun loadData() {
        val  open = app.assets.open("subwayCity.json")
        // The buffer is sized by available() and filled by a single read call, then decoded as
        // UTF-8. If parsing returns null, an empty list is published.
        val buffer = ByteArray(open.available())
        open.read(buffer)
        open.close()
        val jsonStr = String(buffer, Charset.forName("UTF-8"))
        cities.value = MoshiHolder.moshi.parseList<SubwayCity>(jsonStr) ?: emptyList()
    }

}
