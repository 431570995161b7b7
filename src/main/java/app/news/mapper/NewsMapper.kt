package app.news.mapper

/**
 * Koin definition 24 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class NewsMapper
