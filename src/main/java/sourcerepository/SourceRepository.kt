package sourcerepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 22) resolves from the Koin scope; no caller reads a member.
 */
class SourceRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
