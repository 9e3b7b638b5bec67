package app.di.qualifier

typealias Qualifier = org.koin.core.qualifier.Qualifier
