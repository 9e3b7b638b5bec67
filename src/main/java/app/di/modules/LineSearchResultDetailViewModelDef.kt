/*
 * Koin definition function that produces a new LineSearchResultDetailViewModel on each invocation.
 */
package app.di.modules

import android.app.Application
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 线路搜索结果详情ViewModel定义
 */
object LineSearchResultDetailViewModelDef : Function2<Scope, DefinitionParameters, LineSearchResultDetailViewModel> {
    /**
     * Any definition parameters passed are ignored; construction needs only the scope's
     * Application, and fails without one.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LineSearchResultDetailViewModel {
        return LineSearchResultDetailViewModel(scope.get<Application>())
    }
}
