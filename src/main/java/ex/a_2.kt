package ex

/** The app's name for Koin's Scope (the scope a definition is resolved in). */
typealias a_2 = org.koin.core.scope.Scope
