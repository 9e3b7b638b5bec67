/*
 * Koin definition function that returns a newly constructed MainViewModel per call.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 主页面ViewModel定义
 */
object MainViewModelDef : Function2<Scope, DefinitionParameters, MainViewModel> {
    /**
     * Resolution throws if no Application definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel {
        return MainViewModel(scope.get<Application>())
    }
}
