package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.MainViewModel
import app.di.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 主页面ViewModel定义
 */
object MainViewModelDef : Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * Params are not read; the Application resolved from the scope is the only constructor
     * argument.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        return MainViewModel(scope.get<Application>())
    }
}
