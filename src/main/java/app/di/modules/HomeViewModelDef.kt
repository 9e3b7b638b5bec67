/*
 * Koin definition function that returns a newly constructed HomeViewModel per call.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 首页ViewModel定义
 */
object HomeViewModelDef : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * Resolution throws if no Application definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        return HomeViewModel(scope.get<Application>())
    }
}
