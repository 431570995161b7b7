package statusrepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 17) resolves from the Koin scope; no caller reads a member.
 */
class StatusRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any
)
