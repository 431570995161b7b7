package pagemapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 12); built with no arguments, no caller reads a member.
 */
class PageMapper

/**
 * Koin factory of app/definitions/ModuleFactory (kind 26); built with no arguments, no caller reads a member.
 */
class PageItemMapper
