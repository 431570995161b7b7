package app.config

/**
 * Koin factory with no dependencies: app/di/factories/FactoryDispatcher 9 builds it (registered as ProgressStore by app/dispatch3/ActionDispatcher case 10); no caller reads a member.
 */
class ConfigRepository
