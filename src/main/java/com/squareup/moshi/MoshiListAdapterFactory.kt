/*
 * Gets a Moshi adapter for a Kotlin type through its Java type, then wraps it so that null
 * handling follows the type's nullability, unless it is already wrapped.
 */
package com.squareup.moshi

import com.squareup.moshi.internal.NonNullJsonAdapter
import com.squareup.moshi.internal.NullSafeJsonAdapter
import kotlin.ExperimentalStdlibApi
import kotlin.reflect.KType
import kotlin.reflect.javaType

@ExperimentalStdlibApi
fun <T> Moshi.adapter(ktype: KType): JsonAdapter<T> {
    var adapter = adapter<T>(ktype.javaType)
    adapter = when {
        adapter is NullSafeJsonAdapter -> {
            adapter
        }
        adapter is NonNullJsonAdapter -> {
            adapter
        }
        else -> {
            // A nullable type such as String? gets nullSafe(), which passes JSON null through as
            // null; a non-null type gets nonNull(), which rejects null.
            if (ktype.isMarkedNullable) adapter.nullSafe() else adapter.nonNull()
        }
    }
    return adapter
}
