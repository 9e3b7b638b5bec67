/*
 * Koin definition function creating a MineViewModel instance whenever it is invoked.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 我的页面ViewModel定义
 */
object MineViewModelDef : Function2<Scope, DefinitionParameters, MineViewModel> {
    /**
     * Parameters are ignored; the Application comes from the scope lookup alone.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel {
        return MineViewModel(scope.get<Application>())
    }
}
