package ixritra.mapper

/**
 * Plain holder of the two dependencies app/di/factories/FactoryDispatcher 3 resolves from the Koin scope (registered under this name by app/dispatch3/ActionDispatcher case 10); no caller reads a member.
 */
class TourComponents(
    @JvmField val first: Any,
    @JvmField val second: Any
)
