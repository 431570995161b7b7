/*
 * Subscribes to the fetcher's stream on the io scheduler and observes it on the main thread, so
 * all three callbacks run there. A null onComplete makes completion a no-op. The caller keeps the
 * returned Disposable to cancel both the work and the callbacks.
 */
package usecase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import tour.SpotFetcher

/**
 * Runs a use case's stream on the io scheduler and hands its result or error to the callbacks on
 * the main thread. [mask] is the default-argument mask of the original call.
 */
object UseCaseExecutor {
    @JvmStatic
    fun execute(
        useCase: SpotFetcher,
        params: Any?,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
        onComplete: (() -> Unit)?,
        mask: Int
    ): Disposable {
        return useCase.fetch(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) }, { onComplete?.invoke() })
    }
}
