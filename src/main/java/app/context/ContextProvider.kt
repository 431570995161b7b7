package app.context

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12); nothing else in the app
 * names it, so it only holds what that definition resolves for it.
 */
class ContextProvider(val context: Any)
