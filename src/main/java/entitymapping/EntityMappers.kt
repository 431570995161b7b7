package entitymapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 7); built with no arguments, no caller reads a member.
 */
class EntityMapper

/**
 * Koin factory of app/definitions/ModuleFactory (kind 9); built with no arguments, no caller reads a member.
 */
class EntityListMapper

/**
 * Koin factory of app/definitions/ModuleFactory (kind 10); built with no arguments, no caller reads a member.
 */
class EntityItemMapper
