/*
 * Koin definition for CityMVm; get() resolves its constructor argument by type.
 */
package app.viewmodel

import com.altetec.ontime.module.city_manage.CityMVm
import org.koin.core.definition.Definition

val CityMVmFactory: Definition<CityMVm> = {
    CityMVm(
        get()
    )
}
