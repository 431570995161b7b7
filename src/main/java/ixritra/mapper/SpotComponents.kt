package ixritra.mapper

/**
 * Plain holder of the five dependencies app/di/factories/FactoryDispatcher 5 resolves from the Koin scope (registered under this name by app/dispatch3/ActionDispatcher case 10).
 */
class SpotComponents(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any
)
