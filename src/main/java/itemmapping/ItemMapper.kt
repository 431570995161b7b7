package itemmapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 2); built with no arguments, no caller reads a member.
 */
class ItemMapper
