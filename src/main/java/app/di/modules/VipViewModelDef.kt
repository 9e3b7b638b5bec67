/*
 * Koin definition function that returns a newly constructed VipViewModel per call.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * VIP页面ViewModel定义
 */
object VipViewModelDef : Function2<Scope, DefinitionParameters, VipViewModel> {
    /**
     * Resolution throws if no Application definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): VipViewModel {
        return VipViewModel(scope.get<Application>())
    }
}
