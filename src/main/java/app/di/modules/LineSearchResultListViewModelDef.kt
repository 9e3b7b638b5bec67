/*
 * Koin definition function that produces a new LineSearchResultListViewModel on each invocation.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 线路搜索结果列表ViewModel定义
 */
object LineSearchResultListViewModelDef : Function2<Scope, DefinitionParameters, LineSearchResultListViewModel> {
    /**
     * Any definition parameters passed are ignored; construction needs only the scope's
     * Application, and fails without one.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LineSearchResultListViewModel {
        return LineSearchResultListViewModel(scope.get<Application>())
    }
}
