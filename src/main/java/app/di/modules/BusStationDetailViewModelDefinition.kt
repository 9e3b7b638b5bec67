/*
 * Builds a BusStationDetailViewModel from the Application resolved through the given scope, and
 * accepts the definition parameters but never reads them.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BusStationDetailViewModelDefinition : (Scope, DefinitionParameters) -> BusStationDetailViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BusStationDetailViewModel = BusStationDetailViewModel(scope.get<Application>())
}
