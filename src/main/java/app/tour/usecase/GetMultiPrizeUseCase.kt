/*
 * Observable use case that fetches a tour's prizes, stores them in the prize store, and then emits
 * them as a domain entity.
 */
package app.tour.usecase

import app.action.ObservableAction
import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.prize.params.GetMultiPrizeParam
import com.ixmero.domain.component.detail.entity.BaseMultiPrizeEntity
import com.ixmero.local.component.detail.model.MultiPrizeCache
import rs.e_2

/**
 * The prizes of a tour (get_multi_prize): fetched from the server and stored on the device (the
 * sub prize reads and updates work on the stored copy), then handed on as a domain entity.
 */
class GetMultiPrizeUseCase(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<GetMultiPrizeParam, BaseMultiPrizeEntity>(callback, errorHandler) {
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<BaseMultiPrizeEntity> {
        val client = dependencies.client
        val repository = dependencies.repository
        // The parameter's params are cast to a string map and sent as the request.
        val request = (param as GetMultiPrizeParam).params as Map<String, String>
        return e_2(client.detailApi.service.getMultiPrize(request)
            .map { client.joinTourStatusMapper.tourMapper.invoke(it) }
            .concatMap { data ->
                val prize = data.data
                // With no prize data, Completable.complete() skips the write; otherwise the prize
                // is saved together with its sub prizes, which prizeCacheMapper converts.
                val store = if (prize == null) io.reactivex.rxjava3.core.Completable.complete()
                else repository.prizeStore.saveMultiPrize(
                    MultiPrizeCache(prize.stampRallyId, prize.imageUrl, prize.title, prize.text,
                        prize.prize?.let { repository.prizeCacheMapper.toCacheList(it) })
                )
                // andThen emits the entity only after the write completes and concatMap keeps
                // responses in order, so a failed write ends the stream with an error and nothing
                // is emitted.
                store.andThen(io.reactivex.rxjava3.core.Observable.just(DetailEntities.multiPrize(data)))
            })
    }
}
