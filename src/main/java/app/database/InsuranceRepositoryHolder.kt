package app.database

/** The insurance store with its cache converter, as InsuranceSaver holds them. */
typealias InsuranceRepositoryHolder = app.pair.DependencyPair
