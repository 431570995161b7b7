package app.usecase

import app.executor.ErrorHandler
import app.executor.ThreadExecutor

abstract class BaseObservableUseCase(
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: ErrorHandler
) {

    val disposables = ts.a_2()

    abstract fun createObservable(param: Any?): rs.e_2<*>

    fun dispose() {
        if (!disposables.b) {
            disposables.dispose()
        }
    }

    fun execute(
        param: Any? = null,
        onNext: (Any?) -> Any?,
        onError: (Throwable) -> Unit,
        onComplete: (() -> Unit)? = null,
    ) {
        // Both subscription and observation use the same scheduler.
        val observable = createObservable(param)
            .n(nt.f.c).h(nt.f.c)
        val observer = ht.c_2<Any?>(
            { onNext(it) },
            { onError(it) },
            { onComplete?.invoke() },
        )
        observable.l(observer)

        // The observer is added to the container so dispose() can cancel every running execution
        // at once.
        disposables.c(observer)
    }

    /** Runs the use case with typed callbacks: [execute] with onNext cast to the caller's type. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(
        param: Any?,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: (() -> Unit)? = null,
    ) = execute(param, { onNext(it as T) }, onError, onComplete)

    /** Disposes every running execution; same as [dispose]. */
    fun release() = dispose()

    /*
     * The names the view models give the same calls (IxriTraViewModel3, PrintingPhotoViewModel,
     * IxriTraSyncViewModel).
     */
    fun cancel() = dispose()

    operator fun <T> invoke(
        param: Any?,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) = invoke(param, onSuccess, onError, null)

    fun <T> fetch(
        param: Any?,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: (() -> Unit)? = null,
    ) = invoke(param, onNext, onError, onComplete)

    fun ensureGuild(
        param: Any? = null,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: (() -> Unit)? = null,
    ) = execute(param, onSuccess, onError, onComplete)

    /** The result stream as a Flowable of the type the caller names (IxriTraViewModel3's loaders, IxriTraSyncViewModel). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(param: Any?): io.reactivex.rxjava3.core.Flowable<T> =
        (createObservable(param) as io.reactivex.rxjava3.core.Observable<T>)
            .toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER)
}
