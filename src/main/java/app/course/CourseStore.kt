package app.course

/**
 * Koin definition 14 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class CourseStore
