package app.ixritra.mapper

/**
 * Koin definition 23 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class IxriTraOrderMapper
