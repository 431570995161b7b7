package di

/**
 * Handed to SessionStore by the DI modules; a new one is made for each injection.
 */
class TokenProvider
