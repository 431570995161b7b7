package app.mappers

/**
 * Koin factory of app/definitions/DefinitionFactory 25 (one of the no-argument mappers of kinds 18-26);
 * built with no arguments, no caller reads a member.
 */
class EntityUpdateAdapter
