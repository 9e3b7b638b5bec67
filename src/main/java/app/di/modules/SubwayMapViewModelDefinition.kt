/*
 * Builds a SubwayMapViewModel around the Application taken from the resolving scope and leaves any
 * definition parameters passed in unread.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayMapViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubwayMapViewModelDefinition : (Scope, DefinitionParameters) -> SubwayMapViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SubwayMapViewModel = SubwayMapViewModel(scope.get<Application>())
}
