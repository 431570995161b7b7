package com.ixmero.database.source

import com.ixmero.database.dao.SearchResultDao
import com.ixmero.database.mapper.SearchResultRoomMapper
import com.ixmero.local.component.search.model.SearchResultCache
import rs.a_2
import rs.ObservableFactory as e_2
import app.search.cache.SearchResultSource

/**
 * Reads and writes cached search results through the DAO, mapping rows to SearchResultCache and
 * back.
 */
class SearchResultSourceImpl(
    private val dao: SearchResultDao,
    private val mapper: SearchResultRoomMapper,
) : SearchResultSource {
    override fun getCacheResults(): e_2<List<SearchResultCache>> =
        dao.getResults().map(mapper::mapFromDatabase)
            .d()

    /**
     * Not declared in SearchResultSource, so only callers holding this class can reach it.
     */
    fun saveResult(result: SearchResultCache): a_2 = dao
        .saveResult(mapper.resultCache(result))

    fun clear(): a_2 = dao
        .clear()

    /** Stored rows to cache models (FunctionDispatcher 0 maps the DAO's list with it). */
    fun mapResults(rows: List<com.ixmero.database.model.search.SearchResultRoom>): List<SearchResultCache> =
        mapper.mapFromDatabase(rows)

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun transformResults(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
