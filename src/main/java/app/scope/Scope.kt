package app.scope

/** The same Koin scope as [KoinScope], under the name app/di3's definitions import. */
typealias Scope = org.koin.core.scope.Scope
