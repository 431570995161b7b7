package app.registry3

import app.config2.IndexedFactoryB
import definitions.BeanDefinition
import definitions.BeanKind
import instances.SingletonRegistration
import modules.KoinModule
import scopes.ScopeRegistry

object ServiceRegistry {
    val registry: KoinModule

    // Registers a singleton ArrayList definition in the root scope.
    init {
        val module = KoinModule()
        val definition = IndexedFactoryB(20)
        val kind = BeanKind.Singleton
        val primaryType = ArrayList::class
        val scopeQualifier = ScopeRegistry.rootQualifier
        // Bound to the root scope qualifier with ArrayList as primary type; the third argument is
        // null.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind)
        module.register(SingletonRegistration(beanDefinition))
        // registry is set only after the definition is registered, so readers never see an empty
        // module.
        registry = module
    }
}
