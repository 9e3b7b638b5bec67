package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel
import app.di.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 线路页面ViewModel定义
 */
object LineViewModelDef : Function2<Scope, ParametersHolder, LineViewModel> {
    /**
     * Params are unused; the only dependency is the Application resolved from this scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LineViewModel {
        return LineViewModel(scope.get<Application>())
    }
}
