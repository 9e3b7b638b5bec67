/*
 * Koin factory that constructs a BusTimeViewModel with the scope's Application and discards
 * whatever definition parameters are supplied.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BusTimeViewModelDefinition : (Scope, DefinitionParameters) -> BusTimeViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BusTimeViewModel = BusTimeViewModel(scope.get<Application>())
}
