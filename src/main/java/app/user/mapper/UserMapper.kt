package app.user.mapper

/**
 * Koin definition 18 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class UserMapper
