package app.language

/** FactoryDispatcher's name for the stored-language repository. */
typealias LanguageRepository = app.language.mapper2.LanguageRepository
