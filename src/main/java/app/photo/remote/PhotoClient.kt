package app.photo.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 7 resolves from the Koin scope; no caller reads a member.
 */
class PhotoClient(
    @JvmField val first: Any,
    @JvmField val second: Any
)
