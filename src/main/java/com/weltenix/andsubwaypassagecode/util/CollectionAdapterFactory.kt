/*
 * Gives Moshi an adapter for ArrayList types: it finds the element type, gets Moshi's adapter for
 * that element and wraps it in ListJsonAdapter, made nullSafe so JSON null maps to null.
 */
package com.weltenix.andsubwaypassagecode.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CollectionAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)

        return when {
            // Annotated requests, and any raw type other than ArrayList exactly, are left to other
            // factories.
            annotations.isNotEmpty() -> null
            rawType == ArrayList::class.java -> {
                val elementType = Types.collectionElementType(type, Collection::class.java)
                val elementAdapter = moshi.adapter<Any>(elementType)
                ListJsonAdapter(elementAdapter).nullSafe()
            }
            else -> null
        }
    }
}
