/*
 * A use case whose single is the keyword store's clear call; running it empties the stored
 * keywords whatever parameter it gets.
 */
package app.search.mapping

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.search.bundle.SearchKeywordBundle
import app.usecase.BaseUseCase

/** Use case: removes every stored search keyword (the parameter is not read). */
class ClearSearchKeywordUseCase(
    val bundle: SearchKeywordBundle,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
    /**
     * pair.first is the SearchCacheStore given to the bundle.
     */
    override fun createSingle(param: Any?) = bundle.pair.first.clear()
}
