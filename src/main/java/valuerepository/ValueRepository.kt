package valuerepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 27) resolves from the Koin scope; no caller reads a member.
 */
class ValueRepository(
    @JvmField val first: Any,
    @JvmField val second: Any
)
