package pagerepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 28) resolves from the Koin scope; no caller reads a member.
 */
class PageRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any
)
