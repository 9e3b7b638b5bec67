package app.di.modules

import app.di.koin.ModuleFactory
import app.di.koin.ModuleScope

object KoinModules {
    val viewModelModule: ModuleScope = ModuleFactory.create(ViewModelModuleDefinition)
    val emptyModule: ModuleScope = ModuleFactory.create(EmptyModuleDefinition)
}
