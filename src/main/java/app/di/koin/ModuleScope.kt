package app.di.koin

import app.di.parameter.ParametersHolder
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.reflect.KClass

/**
 * A Koin module as the definition files fill it: its root scope, its options and its definitions.
 */
class ModuleScope(val module: Module) {
    val qualifier: Qualifier
        get() = KoinModuleAccess.rootScope(module)

    val definitions: HashSet<BeanDefinition<*>>
        get() = KoinModuleAccess.definitions(module)

    fun options(override: Boolean): Options = module.makeOptions(override)
}

object ModuleFactory {
    fun create(declaration: (ModuleScope) -> Unit): ModuleScope = ModuleScope(module { }).also(declaration)
}

@Suppress("FunctionName")
fun <T : Any> DefinitionFactory(
    scopeQualifier: Qualifier,
    type: KClass<T>,
    definition: (Scope, ParametersHolder) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
    options: Options
): BeanDefinition<T> = BeanDefinition(scopeQualifier, type, null, definition, kind, secondaryTypes, options)

object DefinitionRegistry {
    fun add(definitions: HashSet<BeanDefinition<*>>, definition: BeanDefinition<*>) = definitions.addDefinition(definition)
}

object DefinitionBinder {
    fun bind(definition: BeanDefinition<*>) = definition.setIsViewModel()
}
