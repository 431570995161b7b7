package app.news.remote

/**
 * Plain holder of the dependencies app/config4/ModuleDefinitionFactory 10 resolves from the Koin scope; no caller reads a member.
 */
class NewsClient(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
