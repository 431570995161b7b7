package ixritra.mapper

/**
 * Plain holder of the two dependencies app/di/factories/FactoryDispatcher 6 resolves from the Koin scope (registered as IxriTraStore by app/dispatch3/ActionDispatcher case 10); no caller reads a member.
 */
class PrintingTourStore(
    @JvmField val first: Any,
    @JvmField val second: Any
)
