package app.di.modules

import android.app.Application
import app.di.parameter.ParametersHolder
import com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel
import org.koin.core.scope.Scope

object BusSearchViewModelDefinition : (Scope, ParametersHolder) -> BusSearchViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BusSearchViewModel = BusSearchViewModel(scope.get<Application>())
}
