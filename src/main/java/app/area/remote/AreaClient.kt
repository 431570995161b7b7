package app.area.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 11 resolves from the Koin scope; no caller reads a member.
 */
class AreaClient(
    @JvmField val first: Any,
    @JvmField val second: Any
)
