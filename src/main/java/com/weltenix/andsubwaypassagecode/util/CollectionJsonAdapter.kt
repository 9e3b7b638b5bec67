/*
 * Reads a JSON array into a new mutable list and writes a collection back as a JSON array, passing
 * each element through the element adapter.
 */
package com.weltenix.andsubwaypassagecode.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class CollectionJsonAdapter<C : Collection<T>, T> constructor(private val elementAdapter: JsonAdapter<T>) :
    JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any? {
        val result = mutableListOf<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A null element makes the !! throw, so an array holding null fails to parse.
            result += elementAdapter.fromJson(reader)!!
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        writer.beginArray()
        // A null or non-collection value fails this cast with an exception.
        for (element in value as Collection<T>) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    override fun toString() = "$elementAdapter.collection()"

    companion object {
        /**
         * One shared factory instance, registered by MoshiHolder.
         */
        val FACTORY = CollectionAdapterFactory()
    }
}
