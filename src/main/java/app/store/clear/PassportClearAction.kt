/*
 * Produces the use case's single by clearing the store's clear-cache dao for a key taken from
 * params; null or non-String params throw.
 */
package app.store.clear

import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapping.ImageUseCases
import app.usecase.BaseUseCase

class PassportClearAction(
    val store: ImageUseCases,
    useCallback: ActionCallback,
    errorCallback: ErrorHandler,
) : BaseUseCase(useCallback, errorCallback) {
    override fun createSingle(params: Any?) = store.clearCacheStore.dao.clear(params as String)
}
