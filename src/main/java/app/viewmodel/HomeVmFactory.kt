/*
 * Koin definition for HomeVm; resolution fails if its dependency is not registered.
 */
package app.viewmodel

import com.altetec.ontime.module.home.HomeVm
import org.koin.core.definition.Definition

val HomeVmFactory: Definition<HomeVm> = {
    HomeVm(
        get()
    )
}
