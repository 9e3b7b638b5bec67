package app.di.modules

import android.app.Application
import app.di.parameter.ParametersHolder
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayMapViewModel
import org.koin.core.scope.Scope

object SubwayMapViewModelDefinition : (Scope, ParametersHolder) -> SubwayMapViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SubwayMapViewModel = SubwayMapViewModel(scope.get<Application>())
}
