/*
 * Converts the parameter's prizes with storage, turns them into cache objects through the
 * repository, and hands them to the prize store's updateSubPrize together with the parameter's
 * tour id.
 */
package app.tour.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.di2.AppDependencies
import app.prize.params.UpdateMultiSubPrizeParam
import app.usecase.BaseUseCase
import rs.a_2

/**
 * スタンプラリーのサブ賞品を更新する
 */
class UpdateSubPrizeUseCase(
  val dependencies: AppDependencies,
  callback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
  override fun createSingle(params: Any?): a_2 {
    params as UpdateMultiSubPrizeParam
    // The tour id is what gets passed to updateSubPrize as the stamp rally id.
    val stampRallyId = params.tourId
    val prizes = dependencies.storage.toPrizeList(params.prizes)
    val repository = dependencies.repository
    val prizeCaches = repository.prizeCacheMapper.toCacheList(prizes)
    return repository.prizeStore.updateSubPrize(stampRallyId, prizeCaches)
  }
}
