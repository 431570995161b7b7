package app.prize.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 4 resolves from the Koin scope; no caller reads a member.
 */
class PrizeClient(
    @JvmField val first: Any,
    @JvmField val second: Any
)
