/*
 * Koin definition function creating a LeadViewModel instance whenever it is invoked.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.LeadViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 引导页面ViewModel定义
 */
object LeadViewModelDef : Function2<Scope, DefinitionParameters, LeadViewModel> {
    /**
     * Parameters are ignored; the Application comes from the scope lookup alone.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LeadViewModel {
        return LeadViewModel(scope.get<Application>())
    }
}
