package valuemapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 15); built with no arguments, no caller reads a member.
 */
class ValueMapper
