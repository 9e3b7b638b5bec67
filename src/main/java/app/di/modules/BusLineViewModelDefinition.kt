package app.di.modules

import android.app.Application
import app.di.parameter.ParametersHolder
import com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel
import org.koin.core.scope.Scope

object BusLineViewModelDefinition : (Scope, ParametersHolder) -> BusLineViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BusLineViewModel = BusLineViewModel(scope.get<Application>())
}
