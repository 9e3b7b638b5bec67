package app.di.parameter

typealias ParametersHolder = org.koin.core.parameter.DefinitionParameters
