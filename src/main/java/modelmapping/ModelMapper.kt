package modelmapping

/**
 * Koin factory of app/definitions/ModuleFactory (kind 13); built with no arguments, no caller reads a member.
 */
class ModelMapper
