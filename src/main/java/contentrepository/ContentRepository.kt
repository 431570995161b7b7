package contentrepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 23) resolves from the Koin scope; no caller reads a member.
 */
class ContentRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
