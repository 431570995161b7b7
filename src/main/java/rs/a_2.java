/*
 * Wraps any CompletableSource as a Completable whose subscribers are forwarded to that source. The
 * short-named operators call RxJava's own operator on this object and pass the result through box,
 * so chained calls return at.f.
 */
package rs;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The app's name for RxJava 3's {@code Completable} (members renamed by the shrinker); every
 * instance hands on to a real {@link CompletableSource}.
 */
public class a_2 extends Completable {
    protected final CompletableSource source;

    public a_2(CompletableSource source) {
        this.source = source;
    }

    /** Wraps a real Completable (or returns it when it already is one of these). */
    public static at.f box(CompletableSource source) {
        // An existing at.f is returned unchanged, so repeated chaining never stacks wrappers.
        return source instanceof at.f ? (at.f) source : new at.f(source, 0);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public final at.f g(Scheduler scheduler) {
        return box(subscribeOn(scheduler));
    }

    /** subscribe(observer) */
    public final void e(CompletableObserver observer) {
        subscribe(observer);
    }

    /** andThen */
    public final at.f b(CompletableSource next) {
        return box(andThen(next));
    }

    /** subscribe() */
    public final io.reactivex.rxjava3.disposables.Disposable d() {
        // With no callbacks given, an error goes to RxJava's global error handler; the returned
        // Disposable is the only way to cancel.
        return subscribe();
    }
}
