package app.di.modules

import app.viewmodel.weatherModule
import com.weltenix.andsubwaypassagecode.util.MoshiHolder
import org.koin.core.module.Module

/** The view models of the app, as the definition files register them. */
val viewModelModule: Module = KoinModules.viewModelModule

/** The weather module's view models, and the Moshi that its city storage takes from Koin. */
val ahzyLibModule: Module = weatherModule.apply { single { MoshiHolder.moshi } }
