/*
 * Koin definition for SearchVm, resolving its one argument by type.
 */
package app.viewmodel

import com.altetec.ontime.module.search.SearchVm
import org.koin.core.definition.Definition

val SearchVmFactory: Definition<SearchVm> = {
    SearchVm(
        get()
    )
}
