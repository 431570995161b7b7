package store

/**
 * The third part of app.di4.AppComponents (app/di/factories/FactoryDispatcher 14 resolves it from
 * the Koin scope); no caller reads a member.
 */
class LocalStore
