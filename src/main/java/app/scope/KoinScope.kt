package app.scope

/** The app's name for the Koin scope a definition is resolved in (p1 of the definition factories). */
typealias KoinScope = org.koin.core.scope.Scope
