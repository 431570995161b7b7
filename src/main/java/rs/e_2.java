/*
 * Wraps any ObservableSource as an Observable that forwards each subscriber to it, and offers
 * RxJava's operators under short names. Each operator calls the real RxJava operator and passes
 * the result through box, so chains keep returning rs.ObservableFactory. The flatMap overloads all
 * end in c(Object), which adapts the mapper with Fn.of and turns each result into an Observable
 * with toObservable.
 */
package rs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * The app's name for RxJava 3's {@code Observable} (members renamed by the shrinker); every
 * instance hands on to a real {@link ObservableSource}.
 */
public class e_2<T> extends Observable<T> {
    /** Touching this runs the class's static set-up (the shrunk code reads it for that only). */
    public static final int a = io.reactivex.rxjava3.core.Flowable.bufferSize();

    protected final ObservableSource<T> source;

    public e_2(ObservableSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Observable (or returns it when it already is one of these). */
    public static <T> rs.ObservableFactory<T> box(ObservableSource<T> source) {
        // An existing rs.ObservableFactory is returned unchanged, so chaining never stacks
        // wrappers; any other source gets a new one.
        return source instanceof rs.ObservableFactory ? (rs.ObservableFactory<T>) source : new rs.ObservableFactory<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe((Observer<T>) observer);
    }

    /** fromIterable */
    public static <T> rs.ObservableFactory<T> f(Iterable<? extends T> items) {
        return box(Observable.fromIterable(items));
    }

    /** zip of two sources */
    public static <T1, T2, R> rs.ObservableFactory<R> p(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        // Pairs items by position and completes once either source runs out: sources 1, 2, 3 and
        // a, b give only (1, a) and (2, b).
        return box(Observable.zip(first, second, zipper));
    }

    /** subscribeOn */
    public final rs.ObservableFactory<T> n(Scheduler scheduler) {
        return box(subscribeOn(scheduler));
    }

    /** observeOn */
    public final rs.ObservableFactory<T> h(Scheduler scheduler) {
        return box(observeOn(scheduler));
    }

    /** flatMap, with a Kotlin function giving an ObservableSource */
    public final <R> rs.ObservableFactory<R> c(kotlin.jvm.functions.Function1<?, ? extends ObservableSource<? extends R>> mapper) {
        // Casting to Object selects the c(Object) overload; without the cast this call would
        // resolve to itself and recurse until the stack overflows.
        return c((Object) mapper);
    }

    /** flatMap, with one of the app's java.util.function mappers (items untyped) */
    public final rs.ObservableFactory<Object> c(java.util.function.Function<?, ?> mapper) {
        return c((Object) mapper);
    }

    /**
     * flatMap, with any of the app's mapper types; a mapper result that is not an Observable
     * (a Single, a Completable or a plain value) is turned into one.
     */
    @SuppressWarnings("unchecked")
    public final <R> rs.ObservableFactory<R> c(Object mapper) {
        final io.reactivex.rxjava3.functions.Function<Object, Object> fn = rs.Fn.of(mapper);
        // Items from all inner Observables are merged as they arrive, with no limit on how many
        // run at once. A mapper returning a Single of 5 adds the item 5; one returning a
        // Completable adds no item.
        return box(flatMap(t -> toObservable(fn.apply(t))));
    }

    /** An Observable for any reactive source or plain value. */
    @SuppressWarnings("unchecked")
    public static <R> ObservableSource<R> toObservable(Object value) {
        // Checked in this order, so anything that is not a reactive source, a list included,
        // becomes one item; a null result errors the stream because Observable.just rejects null.
        if (value instanceof ObservableSource) {
            return (ObservableSource<R>) value;
        }
        if (value instanceof io.reactivex.rxjava3.core.SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<R>) value).toObservable();
        }
        if (value instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) value).toObservable();
        }
        if (value instanceof org.reactivestreams.Publisher) {
            return Observable.fromPublisher((org.reactivestreams.Publisher<R>) value);
        }
        return Observable.just((R) value);
    }

    /** subscribe(observer) */
    @SuppressWarnings("unchecked")
    public final void l(Observer<?> observer) {
        subscribe((Observer<? super T>) observer);
    }

    /** subscribe(observer) */
    @SuppressWarnings("unchecked")
    public final void k(Observer<?> observer) {
        subscribe((Observer<? super T>) observer);
    }

    /** map, with any of the app's mapper types */
    public final <R> rs.ObservableFactory<R> e(Object mapper) {
        // The mapper is adapted once here, and a null result from it errors the stream because
        // RxJava's map rejects nulls.
        return box(map(rs.Fn.<T, R>of(mapper)));
    }

    /** subscribe() */
    public final io.reactivex.rxjava3.disposables.Disposable j() {
        // No callbacks are given, so an error goes to RxJava's global error handler.
        return subscribe();
    }
}
