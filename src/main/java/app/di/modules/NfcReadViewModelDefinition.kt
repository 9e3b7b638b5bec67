/*
 * Supplies a new NfcReadViewModel built from the Application resolved in the given scope, and
 * leaves the definition parameters unused.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.NfcReadViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NfcReadViewModelDefinition : (Scope, DefinitionParameters) -> NfcReadViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): NfcReadViewModel = NfcReadViewModel(scope.get<Application>())
}
