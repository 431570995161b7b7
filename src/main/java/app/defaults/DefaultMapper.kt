package app.defaults

/**
 * Koin factory of app/definitions/DefinitionFactory 14 (a mapper of that table's no-argument group);
 * built with no arguments, no caller reads a member.
 */
class DefaultMapper
