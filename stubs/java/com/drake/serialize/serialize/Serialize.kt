// Stands in for the Serialize library's property delegates (com.drake.serialize.serialize): values
// that persist across restarts. Here they are kept as Gson JSON in SharedPreferences (file
// "serialize") instead of MMKV; AppAppApplication calls Serialize.init with the application.
package com.drake.serialize.serialize

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object Serialize {
    private var prefs: SharedPreferences? = null
    private val gson = Gson()
    internal val liveData = HashMap<String, MutableLiveData<*>>()

    /** Must run before a delegate is first read. */
    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("serialize", Context.MODE_PRIVATE)
        liveData.clear()
    }

    private fun prefs() = prefs ?: error("Serialize.init has not been called")

    internal fun <V> read(key: String, type: Type): V? =
        prefs().getString(key, null)?.let { gson.fromJson<V>(it, type) }

    internal fun write(key: String, value: Any?) {
        prefs().edit().apply { if (value == null) remove(key) else putString(key, gson.toJson(value)) }.apply()
    }
}

/**
 * A value kept under [name] (default: the property's name), [default] until first set.
 * `var isFirst by serial(true)`.
 */
inline fun <reified V> serial(default: V, name: String? = null): ReadWriteProperty<Any, V> =
    SerialProperty(default, name, object : TypeToken<V>() {}.type)

/**
 * A MutableLiveData whose value is kept under [name] (default: the property's name) and restored on
 * the next start; [default] until first set. Delegates with the same name share one LiveData.
 * Assigning the property stores the assigned LiveData's value.
 */
inline fun <reified V> serialLiveData(default: V? = null, name: String? = null): ReadWriteProperty<Any, MutableLiveData<V>> =
    SerialLiveDataProperty(default, name, object : TypeToken<V>() {}.type)

class SerialProperty<V>(private val default: V, private val name: String?, private val type: Type) :
    ReadWriteProperty<Any, V> {
    override fun getValue(thisRef: Any, property: KProperty<*>): V =
        Serialize.read<V>(name ?: property.name, type) ?: default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        Serialize.write(name ?: property.name, value)
    }
}

class SerialLiveDataProperty<V>(private val default: V?, private val name: String?, private val type: Type) :
    ReadWriteProperty<Any, MutableLiveData<V>> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<V> {
        val key = name ?: property.name
        return Serialize.liveData.getOrPut(key) {
            SerialLiveData(key, Serialize.read<V>(key, type) ?: default)
        } as MutableLiveData<V>
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableLiveData<V>) {
        getValue(thisRef, property).value = value.value
    }
}

/** Writes every new value through to storage. */
private class SerialLiveData<V>(private val key: String, initial: V?) : MutableLiveData<V>() {
    init {
        @Suppress("UNCHECKED_CAST")
        if (initial != null) super.setValue(initial as V)
    }

    override fun setValue(value: V) {
        super.setValue(value)
        Serialize.write(key, value)
    }
}
