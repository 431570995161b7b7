/*
 * Stored-language repository: inherits the data-to-domain converter and adds a database reader
 * over the store it is given.
 */
package app.language.mapper2

import app.database.DatabaseAccess
import app.language2.LanguageStore

/**
 * The stored languages (DataLoadSource's dataStore): [databaseAccess] reads them, and the
 * [LanguageMappers] side turns them into domain entities (LanguageEntityMapper).
 */
class LanguageRepository(store: LanguageStore, converter: Converter) : LanguageMappers(converter) {
    @JvmField
    val databaseAccess = DatabaseAccess(store)
}
