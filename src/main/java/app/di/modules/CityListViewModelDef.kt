/*
 * Koin definition function that constructs a new CityListViewModel each time Koin invokes it.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.CityListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 城市列表页面ViewModel定义
 */
object CityListViewModelDef : Function2<Scope, DefinitionParameters, CityListViewModel> {
    /**
     * Only the Application resolved from the scope reaches the ViewModel; params go unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CityListViewModel {
        return CityListViewModel(scope.get<Application>())
    }
}
