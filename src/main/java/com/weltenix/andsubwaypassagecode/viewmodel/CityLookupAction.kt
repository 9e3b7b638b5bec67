/*
 * Takes the current city, reads the bundled subwayCity.json asset, parses it with Moshi into
 * SubwayCity entries and writes the matching name into the view model's cityName. When parsing
 * gives null or no entry matches, it writes a fixed default name instead.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.model.SubwayCity
import com.weltenix.andsubwaypassagecode.util.MoshiHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.nio.charset.Charset

class CityLookupAction(private val subwayMapViewModel: SubwayMapViewModel) : (City) -> Unit {
    override fun invoke(currentCity: City) {
        val inputStream = subwayMapViewModel.app.assets.open("subwayCity.json")
        // The buffer is sized by available() and filled by a single read, so the whole asset must
        // be readable in one call.
        val bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
        inputStream.close()
        val jsonStr = bytes.toString(Charset.forName("UTF-8"))

        // A parameterized List<SubwayCity> type keeps the element type that a bare List class
        // would lose at runtime.
        val type = Types.newParameterizedType(List::class.java, SubwayCity::class.java)
        val adapter: JsonAdapter<List<SubwayCity>> = MoshiHolder.moshi.adapter(type)
        // 解析city城市
        subwayMapViewModel.cityName.value =
            (adapter.fromJson(jsonStr) ?: listOf()).find { subwayCity ->
                subwayCity.cityname == currentCity.city
            }?.cityname ?: "北京市"
    }

}
