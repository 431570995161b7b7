package responsemapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 0); built with no arguments, no caller reads a member.
 */
class ResponseMapper

/**
 * Koin factory of app/definitions/ModuleFactory (kind 1); built with no arguments, no caller reads a member.
 */
class ResponseListMapper

/**
 * Koin factory of app/definitions/ModuleFactory (kind 3); built with no arguments, no caller reads a member.
 */
class ResponseItemMapper
