/*
 * Builds Day40Vm for Koin, taking its single dependency from the container.
 */
package app.viewmodel

import com.altetec.ontime.module.day40.Day40Vm
import org.koin.core.definition.Definition

val Day40VmFactory: Definition<Day40Vm> = {
    Day40Vm(
        get()
    )
}
