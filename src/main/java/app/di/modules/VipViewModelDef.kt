package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel
import app.di.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * VIP页面ViewModel定义
 */
object VipViewModelDef : Function2<Scope, ParametersHolder, VipViewModel> {
    /**
     * Creation needs an Application in the scope; any passed params are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VipViewModel {
        return VipViewModel(scope.get<Application>())
    }
}
