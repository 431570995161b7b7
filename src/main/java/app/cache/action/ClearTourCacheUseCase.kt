/*
 * Clears cached data for one tour by casting the input to a String tour id and returning the cache
 * DAO's SaveResult from clearByTourId. Input that is not a String throws at the cast.
 */
package app.cache.action

import app.usecase.BaseUseCase
import ixritra.mapping.SpotUseCases
import rs.SaveResult
import app.executor.ActionCallback
import app.executor.ErrorHandler

class ClearTourCacheUseCase(val tourCache: SpotUseCases, callback: ActionCallback, errorHandler: ErrorHandler) :
        BaseUseCase(callback, errorHandler) {
    override fun createSingle(input: Any?): SaveResult {
        input as String
        return tourCache.components.cacheDao.clearByTourId(input)
    }
}
