/*
 * Koin definition function that constructs a new LogInfoViewModel each time Koin invokes it.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 日志信息页面ViewModel定义
 */
object LogInfoViewModelDef : Function2<Scope, DefinitionParameters, LogInfoViewModel> {
    /**
     * Only the Application resolved from the scope reaches the ViewModel; params go unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LogInfoViewModel {
        return LogInfoViewModel(scope.get<Application>())
    }
}
