package app.spot.local

/**
 * Koin definition 13 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class SpotStore
