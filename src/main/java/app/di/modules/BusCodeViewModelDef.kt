/*
 * Koin definition function that builds a fresh BusCodeViewModel on every invocation.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.BusCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 乘车码页面ViewModel定义
 */
object BusCodeViewModelDef : Function2<Scope, DefinitionParameters, BusCodeViewModel> {
    /**
     * Definition parameters are ignored; the call fails if the scope cannot resolve an
     * Application.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BusCodeViewModel {
        return BusCodeViewModel(scope.get<Application>())
    }
}
