/*
 * Keeps the city list in one shared in-memory list, filled on first demand from the bundled
 * city.json asset, parsed with Moshi, and sorted. A fixed short list of major cities is also kept,
 * built lazily on first access.
 */
package com.weltenix.andsubwaypassagecode.repository

import android.app.Application
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.util.MoshiHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.nio.charset.Charset

/**
 * Shared cache that getCityList fills and returns; it stays empty until the first successful
 * parse.
 */
val cityList = ArrayList<City>()

// Built-in list of major subway cities
val defaultCities by lazy {
    val defaultCityList = ArrayList<City>()
    defaultCityList.add(City("73", "北京市"))
    defaultCityList.add(City("80", "上海市"))
    defaultCityList.add(City("85", "广州市"))
    defaultCityList.add(City("60", "深圳市"))
    defaultCityList.add(City("54", "天津市"))
    defaultCityList.add(City("55", "成都市"))
    defaultCityList.add(City("52", "重庆市"))
    defaultCityList.add(City("65", "佛山市"))
    defaultCityList.add(City("57", "青岛市"))
    defaultCityList
}

// Loads the city list from assets once and caches it
@JvmName("getCityListJ")
fun getCityList(context: Application): ArrayList<City> {
    // Emptiness is the only loaded-check, so a JSON file yielding no cities is reread on every
    // call.
    if (cityList.isEmpty()) {
        val stream = context.assets.open("city.json")
        val inputLength = stream.available()
        val buffer = ByteArray(inputLength)
        stream.read(buffer)
        stream.close()
        val data = String(buffer, Charset.forName("UTF-8"))
        val listType =
            Types.newParameterizedType(List::class.java, City::class.java)
        val adapter: JsonAdapter<MutableList<City>> = MoshiHolder.moshi.adapter(listType)
        val cities: MutableList<City>? = adapter.fromJson(data)
        cities?.let {
            // Sorted by sortLetter ascending before caching, so callers receive an ordered list
            // without sorting themselves.
            it.sortWith(compareBy { el -> el.sortLetter })
            cityList.addAll(it)
        }
    }
    // Returns the cache itself, so changes a caller makes affect every later call.
    return cityList
}
