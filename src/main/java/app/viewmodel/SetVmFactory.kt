/*
 * Koin definition for SetVm; each get() resolves one constructor parameter by type.
 */
package app.viewmodel

import com.altetec.ontime.module.seting.SetVm
import org.koin.core.definition.Definition

val SetVmFactory: Definition<SetVm> = {
    SetVm(
        get(),
        get()
    )
}
