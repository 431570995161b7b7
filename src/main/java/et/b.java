/*
 * Builds one RxJava Observable pipeline in the constructor and serves it in two ways. The typed
 * constructors all pass into the Object constructor, which turns a Publisher, SingleSource or
 * ObservableSource into an Observable and then attaches a map, onErrorReturn or doOnNext step
 * chosen by kind. Subscribing as a Single takes only the first item through firstOrError, while
 * d() boxes the whole Observable for callers that want every emission. Mapper objects are adapted
 * through rs.Fn.of, and Consumer instances are handled separately so that a step run for its side
 * effect still passes its item on.
 */
package et;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import org.reactivestreams.Publisher;

/**
 * RxJava 3's Single operators under one merged name; {@code kind} says which: 0 = map (each item
 * of {@code source} goes through {@code mapper}), 1 = onErrorReturn ({@code mapper} gives the item
 * that replaces an error), 2 = doOnSuccess ({@code mapper} is called with the item, which passes
 * on unchanged). As a Single it gives the first item; {@link #d()} gives every item, so a
 * Flowable source (Room's observed queries) keeps its updates.
 */
public class b<T> extends Single<T> {
    /**
     * Built once in the constructor and shared by every subscription, so each subscriber
     * subscribes to the source again.
     */
    private final Observable<T> items;

    public <S> b(Publisher<S> source, kotlin.jvm.functions.Function1<? super S, ? extends T> mapper, int kind) {
        this((Object) source, (Object) mapper, kind);
    }

    public <S> b(SingleSource<S> source, kotlin.jvm.functions.Function1<? super S, ? extends T> mapper, int kind) {
        this((Object) source, (Object) mapper, kind);
    }

    public <S> b(ObservableSource<S> source, kotlin.jvm.functions.Function1<? super S, ? extends T> mapper, int kind) {
        this((Object) source, (Object) mapper, kind);
    }

    /** A step given as one of the app's mapper objects (java.util.function.Function and the like). */
    public <S> b(SingleSource<S> source, java.util.function.Function<? super S, ? extends T> mapper, int kind) {
        this((Object) source, (Object) mapper, kind);
    }

    @SuppressWarnings("unchecked")
    public b(Object source, Object mapper, int kind) {
        Observable<Object> upstream = observable(source);
        // Any kind other than 1 or 2, including 0 and negative values, gets the map step.
        switch (kind) {
            case 1: {
                io.reactivex.rxjava3.functions.Function<Throwable, Object> fn = rs.Fn.of(mapper);
                // An error is replaced by the single item the mapper returns and the stream then
                // completes, so a Single subscriber receives that item instead of the error.
                items = (Observable<T>) upstream.onErrorReturn(fn);
                break;
            }
            case 2: {
                final io.reactivex.rxjava3.functions.Function<Object, Object> fn = consumer(mapper);
                // doOnNext ignores what the wrapped function returns, so the original item always
                // goes on.
                items = (Observable<T>) upstream.doOnNext(fn::apply);
                break;
            }
            default:
                items = upstream.map(rs.Fn.<Object, T>of(mapper));
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // firstOrError takes the first item and disposes of the rest. An empty source gives the
        // observer a NoSuchElementException.
        items.firstOrError().subscribe(observer);
    }

    /** toObservable: every item */
    public final rs.ObservableFactory<T> d() {
        return rs.e_2.box(items);
    }

    /** A step called for its effect: a consumer's accept, else the one-argument call of rs.Fn. */
    @SuppressWarnings("unchecked")
    private static io.reactivex.rxjava3.functions.Function<Object, Object> consumer(final Object mapper) {
        // Consumers are checked before rs.Fn.of so that a void accept can serve as the step: first
        // java.util.function, then RxJava's, and each returns the item it was given.
        if (mapper instanceof java.util.function.Consumer) {
            return t -> {
                ((java.util.function.Consumer<Object>) mapper).accept(t);
                return t;
            };
        }
        if (mapper instanceof io.reactivex.rxjava3.functions.Consumer) {
            return t -> {
                ((io.reactivex.rxjava3.functions.Consumer<Object>) mapper).accept(t);
                return t;
            };
        }
        return rs.Fn.of(mapper);
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> observable(Object source) {
        // The checks go Publisher, SingleSource, then ObservableSource. Anything else fails the
        // final cast with ClassCastException.
        if (source instanceof Publisher) {
            // Converting to an Observable drops backpressure, so each update of a Flowable source
            // reaches d()'s subscribers.
            return Flowable.fromPublisher((Publisher<Object>) source).toObservable();
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<Object>) source).toObservable();
        }
        return Observable.wrap((ObservableSource<Object>) source);
    }
}
