package ixritra.mapper

/**
 * Plain holder of the three dependencies app/di/factories/FactoryDispatcher 7 resolves from the Koin scope (registered as IxriTraCache by app/dispatch3/ActionDispatcher case 10); no caller reads a member.
 */
class PrintingPhotoStore(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
