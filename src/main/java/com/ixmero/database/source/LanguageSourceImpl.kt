/*
 * Backs LanguageStore with LanguageDao, turning stored rows into LanguageCache objects through
 * mapFromDatabase on read and converting the given list with mapToDatabase before saving. Both
 * methods return what the dao returns, and the read result passes through the mapper before it is
 * returned.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.LanguageDao
import com.ixmero.database.mapper.LanguageMapper
import com.ixmero.local.component.language.model.LanguageCache
import app.language2.LanguageStore
import rs.a_2
import rs.e_2

class LanguageSourceImpl(
    private val dao: LanguageDao,
    private val mapper: LanguageMapper
): LanguageStore {
    override fun getLanguage(): e_2<List<LanguageCache>> {
        return dao.getLanguage().map {
            mapper.mapFromDatabase(it)
        }.d()
    }

    override fun saveLanguage(languages: List<LanguageCache>): a_2 {
        return dao.saveLanguage(mapper.mapToDatabase(languages))
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun applyLanguages(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
