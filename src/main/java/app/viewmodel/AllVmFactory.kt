/*
 * Koin definition that builds AllVm, resolving its one dependency by type.
 */
package app.viewmodel

import com.altetec.ontime.module.prepo.AllVm
import org.koin.core.definition.Definition

val AllVmFactory: Definition<AllVm> = {
    AllVm(
        get()
    )
}
