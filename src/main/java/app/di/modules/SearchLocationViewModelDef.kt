/*
 * Koin definition function that constructs a new SearchLocationViewModel each time Koin invokes
 * it.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.SearchLocationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 搜索地点ViewModel定义
 */
object SearchLocationViewModelDef : Function2<Scope, DefinitionParameters, SearchLocationViewModel> {
    /**
     * Only the Application resolved from the scope reaches the ViewModel; any params are left
     * unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchLocationViewModel {
        return SearchLocationViewModel(scope.get<Application>())
    }
}
