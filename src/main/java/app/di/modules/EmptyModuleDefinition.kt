/*
 * Module declaration that adds nothing, so its module stays empty.
 */
package app.di.modules

import org.koin.core.module.Module

object EmptyModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {}
}
