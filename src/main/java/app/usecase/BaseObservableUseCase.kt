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
}
