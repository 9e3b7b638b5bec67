package app.di.modules

import android.app.Application
import app.di.parameter.ParametersHolder
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayCitySelectViewModel
import org.koin.core.scope.Scope

object SubwayCitySelectViewModelDefinition : (Scope, ParametersHolder) -> SubwayCitySelectViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SubwayCitySelectViewModel = SubwayCitySelectViewModel(scope.get<Application>())
}
