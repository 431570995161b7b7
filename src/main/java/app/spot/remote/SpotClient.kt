package app.spot.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 1 resolves from the Koin scope; no caller reads a member.
 */
class SpotClient(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
