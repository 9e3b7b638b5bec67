/*
 * Qualifies Koin definitions by a Kotlin class, exposing its full name as the value but comparing
 * and hashing by the KClass itself.
 */
package app.di.qualifier

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Qualifier identified by a KClass type
 */
class TypeQualifier(val type: KClass<*>) :
    Qualifier {

    override val value: String =
        type.getFullName()

    override fun toString(): String {
        return "q:'$value'"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TypeQualifier) return false


        // Equality ignores value and checks only the class, consistent with hashCode below.
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

}
