/*
 * Builds two Koin modules once, one registering the ViewModel factories and one empty.
 */
package app.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
    val viewModelModule: Module = module(moduleDeclaration = ViewModelModuleDefinition)
    val emptyModule: Module = module(moduleDeclaration = EmptyModuleDefinition)
}
