/*
 * Koin definition that creates GuideVm with one dependency resolved by type.
 */
package app.viewmodel

import com.altetec.ontime.module.guide.GuideVm
import org.koin.core.definition.Definition

val GuideVmFactory: Definition<GuideVm> = {
    GuideVm(
        get()
    )
}
