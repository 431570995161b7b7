/*
 * Bundles the keyword store with lambdas that copy id and keyword between the cache, data and
 * entity forms. A read goes from cache to data with pair.second.first, then from data to entity
 * with mapper.first. A write goes the other way, through mapper.second and then
 * pair.second.second.
 */
package app.search.bundle

import app.search.cache.SearchCacheStore
import com.ixmero.data.component.search.entity.SearchKeywordData
import com.ixmero.domain.component.search.entity.SearchKeywordEntity
import com.ixmero.local.component.search.model.SearchKeywordCache

/**
 * The search keyword history: [mapper] converts data <-> domain (first data to entity, second
 * entity to data); [pair] is the keyword store with its cache <-> data converters (first cache to
 * data, second data to cache).
 */
class SearchKeywordBundle(store: SearchCacheStore) {
    /**
     * Only id and keyword are copied; for example, entity (5, "tea") becomes data (5, "tea") and
     * maps back unchanged.
     */
    val mapper: Pair<(SearchKeywordData) -> SearchKeywordEntity, (SearchKeywordEntity) -> SearchKeywordData> =
        Pair({ SearchKeywordEntity(it.id, it.keyword) }, { SearchKeywordData(it.id, it.keyword) })

    /**
     * The store and both converters are fixed at construction, and the lambdas hold no state.
     */
    val pair: Pair<SearchCacheStore, Pair<(SearchKeywordCache) -> SearchKeywordData, (SearchKeywordData) -> SearchKeywordCache>> =
        Pair(store, Pair({ SearchKeywordData(it.id, it.keyword) }, { SearchKeywordCache(it.id, it.keyword) }))
}
