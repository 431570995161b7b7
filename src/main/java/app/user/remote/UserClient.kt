package app.user.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 3 resolves from the Koin scope; no caller reads a member.
 */
class UserClient(
    @JvmField val first: Any,
    @JvmField val second: Any
)
