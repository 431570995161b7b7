package detailrepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 24) resolves from the Koin scope; no caller reads a member.
 */
class DetailRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any
)
