package app.mapper5

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12); nothing else in the app
 * names it, so it only holds what that definition resolves for it.
 */
class SpotMapperHolder(val first: Any, val second: Any, val third: Any)
