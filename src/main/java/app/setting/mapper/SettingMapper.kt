package app.setting.mapper

/**
 * Koin definition 5 of app/config4/ModuleDefinitionFactory, built with no arguments; no caller reads a member.
 */
class SettingMapper
