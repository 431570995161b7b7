package app.tour.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 0 resolves from the Koin scope; no caller reads a member.
 */
class TourClient(
    @JvmField val first: Any,
    @JvmField val second: Any
)
