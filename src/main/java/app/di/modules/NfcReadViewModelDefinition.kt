package app.di.modules

import android.app.Application
import app.di.parameter.ParametersHolder
import com.weltenix.andsubwaypassagecode.viewmodel.NfcReadViewModel
import org.koin.core.scope.Scope

object NfcReadViewModelDefinition : (Scope, ParametersHolder) -> NfcReadViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): NfcReadViewModel = NfcReadViewModel(scope.get<Application>())
}
