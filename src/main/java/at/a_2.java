/*
 * One callback observer that serves both Completables and Singles. It holds its upstream
 * Disposable in itself, as an AtomicReference, and sets it once on subscribe. On a terminal signal
 * it marks itself disposed and runs the matching callback. An exception thrown by a callback is
 * never rethrown to the source; it goes to RxJavaPlugins.onError, combined with the original error
 * when the error callback itself fails.
 */
package at;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * RxJava 3's callback observers under one merged name; {@code kind} says which:
 * 3 = completable observer ({@code first} is the error callback, {@code second} the completion
 * callback: CallbackCompletableObserver); 4 = single observer ({@code first} gets the value,
 * {@code second} the error: ConsumerSingleObserver). Callbacks may be RxJava Consumer/Action or
 * Kotlin functions.
 */
public class a_2 extends AtomicReference<Disposable> implements CompletableObserver, SingleObserver<Object>, ts.b {
    /**
     * Either the value callback or the error callback, depending on kind. Null turns that signal
     * into a no-op.
     */
    public final Object first;
    /**
     * Only 4 is tested; every other value sends errors to first.
     */
    public final int kind;
    /**
     * The completion callback for kind 3, the error callback for kind 4.
     */
    public final Object second;

    public a_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe disposes the new Disposable and reports a protocol violation
        // through RxJavaPlugins.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        try {
            // Here DISPOSED is set only after the callback runs, unlike onSuccess and onError,
            // which set it before.
            call(second, null, false);
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSuccess(Object value) {
        // Set before the callback so that isDisposed is already true inside it.
        lazySet(DisposableHelper.DISPOSED);
        try {
            call(first, value, true);
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            // For example, kind 4 with first = onValue and second = onError calls onError(error);
            // kind 3 calls first.
            call(kind == 4 ? second : first, error, true);
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            // Both errors go to the plugin so that neither is lost.
            RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.CompositeException(error, e));
        }
    }

    @SuppressWarnings("unchecked")
    private static void call(Object callback, Object value, boolean withValue) throws Throwable {
        if (callback == null) {
            return;
        }
        if (withValue) {
            // The checks run in order: RxJava Consumer, then Kotlin Function1, and anything else
            // goes through rs.Fn.
            if (callback instanceof io.reactivex.rxjava3.functions.Consumer) {
                ((io.reactivex.rxjava3.functions.Consumer<Object>) callback).accept(value);
            } else if (callback instanceof Function1) {
                ((Function1<Object, Object>) callback).invoke(value);
            } else {
                rs.Fn.of(callback).apply(value);
            }
        } else {
            // A no-value callback of any other type is skipped silently.
            if (callback instanceof io.reactivex.rxjava3.functions.Action) {
                ((io.reactivex.rxjava3.functions.Action) callback).run();
            } else if (callback instanceof Function0) {
                ((Function0<Object>) callback).invoke();
            } else if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            }
        }
    }

    @Override
    public void dispose() {
        // Disposes the held upstream and leaves DISPOSED in the reference.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Also true after any terminal signal, because each of them sets DISPOSED.
        return get() == DisposableHelper.DISPOSED;
    }
}
