package com.weltenix.andsubwaypassagecode.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Parses a JSON array of [T]; null for a JSON null. */
inline fun <reified T> Moshi.parseList(json: String): List<T>? {
    val adapter: JsonAdapter<List<T>> =
        adapter(Types.newParameterizedType(List::class.java, T::class.java))
    return adapter.fromJson(json)
}
