/*
 * Saves a suspended tour locally: the domain entity becomes data through storage, then a cache
 * object through the repository's cache mapper, and the tour store's save operation is returned.
 */
package app.tour.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.di2.AppDependencies
import app.usecase.BaseUseCase
import com.ixmero.data.component.tour.entity.SuspendTourData
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.local.component.detail.model.SuspendTourCache
import rs.a_2

/**
 * 一時保留中のツアー情報をローカルストレージに保存する
 */
class SaveSuspendedTourUseCase(
  val dependencies: AppDependencies,
  callback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
  override fun createSingle(params: Any?): a_2 {
    // Smart-casts params for the lines below; any other type throws here.
    params as SuspendTourEntity
    val data: SuspendTourData = dependencies.storage.toData(params)
    val repository = dependencies.repository
    val cache: SuspendTourCache = repository.tourCacheMapper.toSuspendTourCache(data)
    return repository.tourStore.saveSuspendedTour(cache)
  }
}
