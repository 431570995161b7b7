package app.setting.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 12 resolves from the Koin scope; no caller reads a member.
 */
class AccountClient(
    @JvmField val first: Any
)
