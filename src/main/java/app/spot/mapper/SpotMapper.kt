package app.spot.mapper

/**
 * Koin definition 16 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class SpotMapper
