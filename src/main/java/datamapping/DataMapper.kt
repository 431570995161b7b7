package datamapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 20); built with no arguments, no caller reads a member.
 */
class DataMapper
