/*
 * Serves recent search keywords from the local database through SearchCacheStore. Stored rows pass
 * through the mapper to become cache models on read. Cache models pass through it the other way
 * before each save, and clear hands straight to the DAO.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.SearchKeywordDao
import com.ixmero.database.mapper.SearchKeywordRoomMapper
import com.ixmero.local.component.search.model.SearchKeywordCache
import at.f as a_2
import rs.ObservableFactory as e_2
import app.search.cache.SearchCacheStore

class SearchKeywordSourceImpl(
    private val dao: SearchKeywordDao,
    private val mapper: SearchKeywordRoomMapper,
) : SearchCacheStore {
    /**
     * Each keyword list the DAO emits is converted as a whole, then passed through d() before it
     * is returned.
     */
    override fun getCacheKeywords(): e_2<List<SearchKeywordCache>> = dao
        .getKeywords()
        .map(mapper::mapFromDatabase)
        .d()

    override fun saveKeyword(keyword: SearchKeywordCache): a_2 = dao
        .saveKeyword(mapper.keywordCache(keyword))

    /**
     * Nothing is mapped here, so the DAO's result comes back as is.
     */
    override fun clear(): a_2 = dao.clear()

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun transformKeywords(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
