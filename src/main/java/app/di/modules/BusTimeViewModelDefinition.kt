package app.di.modules

import android.app.Application
import app.di.parameter.ParametersHolder
import com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel
import org.koin.core.scope.Scope

object BusTimeViewModelDefinition : (Scope, ParametersHolder) -> BusTimeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BusTimeViewModel = BusTimeViewModel(scope.get<Application>())
}
