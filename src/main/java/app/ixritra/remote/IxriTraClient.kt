package app.ixritra.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 8 resolves from the Koin scope; no caller reads a member.
 */
class IxriTraClient(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
