package listrepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 14) resolves from the Koin scope; no caller reads a member.
 */
class PrimaryListRepository(
    @JvmField val first: Any,
    @JvmField val second: Any
)

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 16) resolves from the Koin scope; no caller reads a member.
 */
class ListRepository(
    @JvmField val first: Any,
    @JvmField val second: Any
)
