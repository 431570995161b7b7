package app.stamprally.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 6 resolves from the Koin scope; no caller reads a member.
 */
class StampRallyClient(
    @JvmField val first: Any,
    @JvmField val second: Any
)
