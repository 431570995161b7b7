package datarepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 18) resolves from the Koin scope; no caller reads a member.
 */
class DataRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
