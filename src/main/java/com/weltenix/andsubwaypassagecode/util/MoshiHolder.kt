/*
 * Builds one shared Moshi instance from the Kotshi factory and the collection factory.
 */
package com.weltenix.andsubwaypassagecode.util

import com.squareup.moshi.Moshi
import json.KotshiAdapterFactory

object MoshiHolder {
    /**
     * 获取JSON解析的工具类
     */
    val moshi: Moshi = run {
        val builder = Moshi.Builder()
        builder.addLast(KotshiAdapterFactory())
        // Added after Kotshi's factory, so it is asked only when Kotshi returns no adapter.
        builder.addLast(CollectionJsonAdapter.FACTORY)

        builder.build()
    }
}
