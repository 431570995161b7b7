/*
 * Registers three passport-area fetchers as Koin factories; each get() resolves one constructor
 * parameter by its type, and every injection builds new instances.
 */
package app.di.usecase

import app.badge.BadgeFetcher
import app.badge.ContentFetcher
import app.badge.PassportFetcher
import org.koin.dsl.module

/**
 * The use cases, each on the shared executors (ActionCallback, ErrorHandler): the passport ones
 * (ContentFetcher is DefinitionFactory2 id 1).
 */
val useCaseModule = module {
    factory { ContentFetcher(get(), get(), get()) }
    factory { PassportFetcher(get(), get(), get()) }
    factory { BadgeFetcher(get(), get(), get()) }
}
