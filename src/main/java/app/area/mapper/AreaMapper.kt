package app.area.mapper

/**
 * Koin definition 26 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class AreaMapper
