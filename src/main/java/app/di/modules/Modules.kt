package app.di.modules

import org.koin.core.module.Module

/** The view models of the app, as the definition files register them. */
val viewModelModule: Module = KoinModules.viewModelModule.module
