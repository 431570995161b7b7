package app.setting.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 27 resolves from the Koin scope; no caller reads a member.
 */
class SettingClient(
    @JvmField val first: Any,
    @JvmField val second: Any
)
