package detailmapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 5); built with no arguments, no caller reads a member.
 */
class DetailMapper

/**
 * Koin factory of app/definitions/ModuleFactory (kind 6); built with no arguments, no caller reads a member.
 */
class DetailListMapper
