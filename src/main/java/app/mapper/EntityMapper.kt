package app.mapper

/**
 * Koin factory of app/di3/DefinitionFactory2 26, built with no arguments like the mapper holders
 * beside it (24-28); no caller reads a member.
 */
class EntityMapper
