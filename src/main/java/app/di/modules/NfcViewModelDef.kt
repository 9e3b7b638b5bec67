package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.NfcViewModel
import app.di.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * NFC页面ViewModel定义
 */
object NfcViewModelDef : Function2<Scope, ParametersHolder, NfcViewModel> {
    /**
     * Ignores params; resolution throws if the scope has no Application definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NfcViewModel {
        return NfcViewModel(scope.get<Application>())
    }
}
