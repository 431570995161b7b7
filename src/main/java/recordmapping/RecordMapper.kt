package recordmapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 11); built with no arguments, no caller reads a member.
 */
class RecordMapper
