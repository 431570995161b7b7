/*
 * Turns three callbacks into an Observer that is also its own Disposable: the held reference is
 * the upstream Disposable until it is swapped for DISPOSED, after which next and complete signals
 * are dropped and late errors go to RxJavaPlugins.
 */
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * The app's name for RxJava 3's LambdaObserver: hands each signal to its callback and is the
 * subscription's Disposable.
 */
class CallbackObserver(
    private val onNext: Consumer<Any>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action
) : AtomicReference<Disposable>(), Observer<Any>, Disposable {

    override fun onSubscribe(d: Disposable) {
        // A second onSubscribe keeps the first Disposable and disposes the new one.
        DisposableHelper.setOnce(this, d)
    }

    override fun onNext(t: Any) {
        if (isDisposed) return
        try {
            onNext.accept(t)
        } catch (e: Throwable) {
            // A throwing onNext callback cancels upstream, then becomes this observer's own error
            // signal.
            Exceptions.throwIfFatal(e)
            get().dispose()
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        if (isDisposed) {
            RxJavaPlugins.onError(e)
            return
        }
        // Marked ended before the callback runs, so any signal the callback triggers is ignored.
        lazySet(DisposableHelper.DISPOSED)
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            Exceptions.throwIfFatal(inner)
            // No stream is left to take the callback's throw, so both errors go together to
            // RxJavaPlugins.
            RxJavaPlugins.onError(CompositeException(e, inner))
        }
    }

    override fun onComplete() {
        if (isDisposed) return
        lazySet(DisposableHelper.DISPOSED)
        try {
            onComplete.run()
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
