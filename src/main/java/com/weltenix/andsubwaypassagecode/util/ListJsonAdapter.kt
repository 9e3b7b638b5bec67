package com.weltenix.andsubwaypassagecode.util

import com.squareup.moshi.JsonAdapter

/** Reads and writes an ArrayList through its elements' adapter. */
class ListJsonAdapter<T>(elementAdapter: JsonAdapter<T>) :
    CollectionJsonAdapter<List<T>, T>(elementAdapter)
