package app.usecase

import app.executor.ErrorHandler
import app.executor.ThreadExecutor

abstract class BaseUseCase(val threadExecutor: ThreadExecutor, val postExecutionThread: ErrorHandler) {

    var disposables: Any = ts.a_2()

    abstract fun createSingle(any: Any?): rs.a_2

    fun execute(param: Any?): at.f {
        val io: rs.l_2 = nt.f.c
        // The work is subscribed on the same scheduler that is passed on to the observer wrapper
        // below.
        val subscribed = createSingle(param).g(io)
        val observed = at.i_2(subscribed, io, 0)
        return at.f(observed, 2)
    }

    fun executeWithCallbacks(
        param: Any?,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val io: rs.l_2 = nt.f.c
        val completable: rs.a_2 = createSingle(param).g(io)
        val observer = at.a_2({ error: Throwable -> onError(error) }, 3, onComplete)

        // Failures other than NullPointerException are reported, then rethrown wrapped in one
        try {
            // A NullPointerException from subscribing passes through unchanged; anything else is
            // reported twice before being rethrown.
            completable.e(at.h_2(observer, io))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            com.bumptech.glide.c_2.b0(e)
            tl.e_2.F(e)
            // Only a NullPointerException may leave this block, so other failures travel as its
            // cause; callers should read getCause().
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
        // The observer is added to the container so dispose() stops the running work and its
        // callbacks.
        (disposables as ts.a_2).c(observer)
    }

    /**
     * Disposing is skipped when the container already reports itself disposed.
     */
    fun disposeIfNotDisposed() {
        if (!(disposables as ts.a_2).b) {
            (disposables as ts.a_2).dispose()
        }
    }

    /** Releases the use case's subscriptions (view models call this when cleared). */
    fun clear() = disposeIfNotDisposed()

    /** The work for [param], subscribed on the io scheduler, for the caller to subscribe to. */
    fun buildUseCase(param: Any?): at.f = execute(param)

    /*
     * The names the view models give the same calls (IxriTraViewModel2/3, PrintingPhotoViewModel,
     * TourDetailViewModel, NotificationViewModel, OrderViewModel).
     */
    fun build(param: Any?): at.f = execute(param)

    fun get(param: Any?): at.f = execute(param)

    fun createCompletable(param: Any?): at.f = execute(param)

    /** Runs the work; a null [onComplete] means completion is not observed. */
    fun execute(param: Any?, onComplete: (() -> Unit)?, onError: (Throwable) -> Unit) =
        executeWithCallbacks(param, onComplete ?: {}, onError)

    /** StampReceiver's name: runs the work, [onError] receives the failure. */
    fun save(param: Any?, onComplete: () -> Unit, onError: (Any?) -> Any?) =
        executeWithCallbacks(param, onComplete) { onError(it) }

    fun release() = disposeIfNotDisposed()

    /** The work for [param], run (and not observed) when the returned function is called. */
    operator fun invoke(param: Any?): () -> Unit = { execute(param).subscribe() }

    fun dispose() = disposeIfNotDisposed()

    fun cancel() = disposeIfNotDisposed()

    companion object {
        @JvmStatic
        fun setEquals(set: Set<*>, other: Any?): Boolean {
            if (other === set) {
                return true
            }
            // A non-Set argument is never equal, even when it holds the same elements.
            return if (other !is Set<*>) {
                false
            } else try {
                // Equal sizes plus containsAll means the same members; element types that reject
                // the lookup count as unequal, never as an exception.
                set.size == other.size && set.containsAll(other as Collection<*>)
            } catch (ignored: NullPointerException) {
                false
            } catch (ignored: ClassCastException) {
                false
            }
        }

        @JvmStatic
        fun retainMapKeys(m: MutableMap<*, *>, retain: Collection<*>): Boolean {
            val size = m.size
            val it: MutableIterator<*> = m.keys.iterator()
            while (it.hasNext()) {
                if (!retain.contains(it.next())) {
                    it.remove()
                }
            }
            // Reports true only when at least one key was removed, for example size 5 before and 3
            // after.
            return size != m.size
        }
    }
}
