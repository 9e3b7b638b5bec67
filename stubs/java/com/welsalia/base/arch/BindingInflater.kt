// Part of the stand-in for the in-house framework com.welsalia.base.arch: how the base activities
// and fragments make their view binding.
package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

internal object BindingInflater {
    /**
     * The binding class named as a type argument of the owner's superclasses (as in
     * `MainActivity : AhzyMainActivity<ActivityMainBinding, MainVm>`) is inflated through its static
     * `inflate(LayoutInflater, ViewGroup, boolean)`, or else from the layout its name gives
     * (ActivityMainBinding -> activity_main). Without one, the layout is named after the owner's
     * class: MineFragment -> fragment_mine, MainActivity -> activity_main.
     */
    fun inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val cls = bindingClass(owner.javaClass)
        val method = cls?.methods?.firstOrNull {
            it.name == "inflate" && Modifier.isStatic(it.modifiers) &&
                it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
        }
        if (method != null) return method.invoke(null, inflater, parent, false) as ViewBinding
        val name = if (cls != null) snakeCase(cls.simpleName.removeSuffix("Binding")) else layoutName(owner.javaClass.simpleName)
        val context = inflater.context
        val id = context.resources.getIdentifier(name, "layout", context.packageName)
        require(id != 0) { "${owner.javaClass.name}: no layout $name" }
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
            ?: error("layout $name is not a data binding layout")
    }

    private fun bindingClass(start: Class<*>): Class<*>? {
        var c: Class<*>? = start
        while (c != null && c != Any::class.java) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.filterIsInstance<Class<*>>().firstOrNull {
                    ViewBinding::class.java.isAssignableFrom(it) && it != ViewDataBinding::class.java
                }?.let { return it }
            }
            c = c.superclass
        }
        return null
    }

    private fun layoutName(simpleName: String): String = when {
        simpleName.endsWith("Activity") -> "activity_" + snakeCase(simpleName.removeSuffix("Activity"))
        simpleName.endsWith("Fragment") -> "fragment_" + snakeCase(simpleName.removeSuffix("Fragment"))
        else -> snakeCase(simpleName)
    }

    private fun snakeCase(name: String) = name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
}
