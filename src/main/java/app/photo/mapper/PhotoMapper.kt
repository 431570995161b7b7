package app.photo.mapper

/**
 * Koin definition 21 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class PhotoMapper
