package app.di.modules

import app.di.koin.ModuleScope

object EmptyModuleDefinition : (ModuleScope) -> Unit {
    override fun invoke(scope: ModuleScope) {}
}
