package app.di.modules;

import java.util.HashSet;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/** Reads the two members that Koin publishes for its inline DSL only. */
final class KoinModuleAccess {
    /**
     * Holds only static readers; the private constructor stops any instance being made.
     */
    private KoinModuleAccess() {}

    static Qualifier rootScope(Module module) {
        return module.getRootScope();
    }

    static HashSet<BeanDefinition<?>> definitions(Module module) {
        return module.getDefinitions();
    }
}
