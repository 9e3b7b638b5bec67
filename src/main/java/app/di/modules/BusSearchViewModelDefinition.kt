/*
 * Creates each BusSearchViewModel from the scope's Application, so parameters passed at injection
 * are not used and a missing Application makes resolution fail.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BusSearchViewModelDefinition : (Scope, DefinitionParameters) -> BusSearchViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BusSearchViewModel = BusSearchViewModel(scope.get<Application>())
}
