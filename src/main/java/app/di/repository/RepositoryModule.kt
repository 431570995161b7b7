/*
 * Registers the passport repository's parts as Koin factories, so every resolution builds new
 * instances. PassportLocalStore needs a PassportRepository from another module, and
 * PassportService takes three dependencies found by type.
 */
package app.di.repository

import app.passport.sync.PassportCacheMappers
import app.passport.sync.PassportDataConverter
import app.passport.sync.PassportLocalStore
import app.passport.sync.PassportService
import org.koin.dsl.module
import passport.PassportRepository

/**
 * The repositories over the API and the local sources: the passport repository with its local
 * store and converters (app/definitions/DefinitionFactory case 8: PassportService(get(), get(), get())).
 */
val repositoryModule = module {
    factory { PassportCacheMappers() }
    factory { PassportDataConverter() }
    factory { PassportLocalStore(get<PassportRepository>(), get()) }
    factory { PassportService(get(), get(), get()) }
}
