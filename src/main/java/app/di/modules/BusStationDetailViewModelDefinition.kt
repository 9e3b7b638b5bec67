package app.di.modules

import android.app.Application
import app.di.parameter.ParametersHolder
import com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel
import org.koin.core.scope.Scope

object BusStationDetailViewModelDefinition : (Scope, ParametersHolder) -> BusStationDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BusStationDetailViewModel = BusStationDetailViewModel(scope.get<Application>())
}
