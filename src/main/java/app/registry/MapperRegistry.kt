package app.registry

/**
 * Plain holder of the two dependencies app/di/factories/FactoryDispatcher 23 resolves from the Koin scope (registered as SpotMappingComponent by app/dispatch3/ActionDispatcher case 10); no caller reads a member.
 */
class MapperRegistry(
    @JvmField val first: Any,
    @JvmField val second: Any
)
