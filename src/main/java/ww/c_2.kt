package ww

/** The app's name for Koin's definition Kind (Singleton, Factory, Scoped). */
typealias c_2 = org.koin.core.definition.Kind
