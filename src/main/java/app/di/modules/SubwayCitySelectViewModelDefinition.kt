/*
 * Creates a SubwayCitySelectViewModel from the scope's Application each time it is invoked, and
 * ignores definition parameters, so callers cannot pass construction arguments.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayCitySelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubwayCitySelectViewModelDefinition : (Scope, DefinitionParameters) -> SubwayCitySelectViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SubwayCitySelectViewModel = SubwayCitySelectViewModel(scope.get<Application>())
}
