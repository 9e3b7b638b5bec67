/*
 * Koin factory that builds a BusLineViewModel from the Application found in the resolving scope
 * and ignores any definition parameters.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BusLineViewModelDefinition : (Scope, DefinitionParameters) -> BusLineViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BusLineViewModel = BusLineViewModel(scope.get<Application>())
}
