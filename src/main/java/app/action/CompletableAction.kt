/*
 * Base of the tour write use cases that run on the io scheduler and report only their start and
 * any failure.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A write use case whose caller is told when the work starts (onStart) rather than when it ends;
 * a failure is still reported through onError.
 */
abstract class CompletableAction(
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {

    fun executeWithCallbacks(param: Any?, onError: (Throwable) -> Unit, onStart: () -> Unit) {
        // Success is ignored; doOnSubscribe fires onStart when the subscription is made, before
        // the work has run, and a failure goes to onError.
        createSingle(param)
            .doOnSubscribe { onStart() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { onError(it) })
    }
}
