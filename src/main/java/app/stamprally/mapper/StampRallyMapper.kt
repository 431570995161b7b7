package app.stamprally.mapper

/**
 * Koin definition 20 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class StampRallyMapper
