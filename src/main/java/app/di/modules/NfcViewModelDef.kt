/*
 * Koin definition function that builds a fresh NfcViewModel on every invocation.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.NfcViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * NFC页面ViewModel定义
 */
object NfcViewModelDef : Function2<Scope, DefinitionParameters, NfcViewModel> {
    /**
     * Definition parameters are unused; the scope must be able to resolve an Application.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NfcViewModel {
        return NfcViewModel(scope.get<Application>())
    }
}
