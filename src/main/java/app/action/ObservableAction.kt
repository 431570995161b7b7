/*
 * A typed front over BaseObservableUseCase: subclasses only build the stream in createObservable.
 * This class adds the casts to P and T, a finally hook, and an RxJava 2 Flowable view that view
 * models can chain on.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseObservableUseCase
import io.reactivex.Flowable
import io.reactivex.rxjava3.core.Observable

/**
 * The tour use cases as the view models call them: with typed callbacks
 * (`execute(param, onSuccess, onError, onFinally)`) or as a stream (`useCase(param)`,
 * `execute(param)`). Both run [createObservable], which emits T for a P; the callback form goes
 * through [BaseObservableUseCase.execute], so [release] disposes it.
 */
abstract class ObservableAction<P, T>(
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseObservableUseCase(threadExecutor, postExecutionThread) {

    /** onFinally runs when the stream completes or fails. */
    @JvmName("executeWithResult")
    fun execute(
        param: P,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onFinally: () -> Unit = {}
    ) {
        // The error callback is wrapped so that onFinally runs right after onError; results are
        // cast to T without a check, so a wrong type surfaces only where the value is used.
        @Suppress("UNCHECKED_CAST")
        super.execute(param, { onSuccess(it as T) }, { onError(it); onFinally() }, onFinally)
    }

    /** The stream for [param], as the RxJava 2 Flowable the view models chain on. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(param: P): Flowable<T> = Flowable.fromPublisher(
        (createObservable(param) as Observable<T>).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER)
    )

    /**
     * Java callers see this as stream(param); it returns the same Flowable as invoke, whose BUFFER
     * strategy queues items rather than dropping them.
     */
    @JvmName("stream")
    fun execute(param: P): Flowable<T> = invoke(param)
}
