package configrepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (the else branch) resolves from the Koin scope; no caller reads a member.
 */
class ConfigRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
