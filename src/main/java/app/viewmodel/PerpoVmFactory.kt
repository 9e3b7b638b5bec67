/*
 * Builds PerpoVm for Koin, looking up its constructor dependency by type.
 */
package app.viewmodel

import com.altetec.ontime.module.prepo.PerpoVm
import org.koin.core.definition.Definition

val PerpoVmFactory: Definition<PerpoVm> = {
    PerpoVm(
        get()
    )
}
