/*
 * Holds one Koin module, built once when the object is first accessed, that defines an ArrayList
 * singleton whose instance comes from IndexedFactoryB.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.registry3

import app.config2.IndexedFactoryB
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as BeanKind
import org.koin.core.instance.SingleInstanceFactory as SingletonRegistration
import org.koin.core.module.Module as KoinModule
import org.koin.core.registry.ScopeRegistry

object ServiceRegistry {
    val registry: KoinModule

    // Registers a singleton ArrayList definition in the root scope.
    init {
        val module = KoinModule()
        val definition = IndexedFactoryB<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ArrayList<*>>(20)
        val kind = BeanKind.Singleton
        val primaryType = ArrayList::class
        val scopeQualifier = org.koin.core.qualifier._q("_root_")
        // The null qualifier means this definition is found by its ArrayList type alone.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind)
        // The definition is wrapped in a single-instance factory, so Koin creates the list once
        // and then reuses it.
        module.indexPrimaryType(SingletonRegistration(beanDefinition))
        registry = module
    }
}
