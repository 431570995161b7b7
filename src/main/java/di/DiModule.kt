/*
 * Defines a Koin module whose factory builds a new TokenProvider each time one is requested.
 */
package di

import org.koin.dsl.module

val injector = module {
    factory<TokenProvider> { TokenProvider() }
}
