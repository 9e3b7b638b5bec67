/*
 * Koin definition function that builds a fresh LineViewModel on every invocation.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 线路页面ViewModel定义
 */
object LineViewModelDef : Function2<Scope, DefinitionParameters, LineViewModel> {
    /**
     * Definition parameters are unused; the scope must be able to resolve an Application.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LineViewModel {
        return LineViewModel(scope.get<Application>())
    }
}
