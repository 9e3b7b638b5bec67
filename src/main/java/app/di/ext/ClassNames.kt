package app.di.ext

import org.koin.ext.getFullName
import kotlin.reflect.KClass

object ClassNames {
    fun fullName(type: KClass<*>): String = type.getFullName()
}
