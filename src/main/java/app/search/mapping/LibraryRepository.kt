/*
 * A use case that reads the stored search keywords and emits them as domain entities, passing each
 * through the bundle's two converters.
 */
package app.search.mapping

import app.action.ObservableAction
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.search.bundle.SearchKeywordBundle
import com.ixmero.domain.component.search.entity.SearchKeywordEntity
import com.ixmero.local.component.search.model.SearchKeywordCache

/**
 * Use case: the stored search keywords (the parameter is not read), each mapped cache -> data ->
 * entity with the bundle's mappers (the reverse of SaveSearchKeywordAction).
 */
class LibraryRepository(
    val bundle: SearchKeywordBundle,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<Any?, List<SearchKeywordEntity>>(callback, errorHandler) {
    /**
     * Each emission of getCacheKeywords is cast to a list of SearchKeywordCache and mapped in
     * order. An empty list emits an empty list, and an element of another type fails with
     * ClassCastException when it is converted.
     */
    override fun createObservable(param: Any?): rs.e_2<*> = rs.e_2(
        bundle.pair.first.getCacheKeywords().map { caches ->
            @Suppress("UNCHECKED_CAST")
            (caches as List<SearchKeywordCache>).map { bundle.mapper.first(bundle.pair.second.first(it)) }
        }
    )
}
