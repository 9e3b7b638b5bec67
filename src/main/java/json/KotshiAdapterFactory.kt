package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * JSON adapters for the app's Kotlin model classes (constructor parameters and properties by
 * name, defaults for missing keys). Other types return null and fall through to Moshi's own.
 */
class KotshiAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
