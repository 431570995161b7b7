/*
 * Wraps a Reactive Streams publisher as an RxJava Flowable and forwards subscriptions to it. map
 * and d return the app's own wrapper types, so chains stay on those types, and toFlowable hands
 * out the underlying Flowable.
 */
package rs;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * The app's name for RxJava 3's {@code Flowable} (Room's observed queries; members renamed by the
 * shrinker). It hands on to a real Flowable; {@link #map} and {@link #d} keep the app's type so
 * the renamed calls can follow them.
 */
public class Flow<T> implements Publisher<T> {
    protected final Flowable<T> source;

    public Flow(Publisher<T> source) {
        // fromPublisher returns a publisher that is already a Flowable as it is, so no extra layer
        // is added.
        this.source = Flowable.fromPublisher(source);
    }

    /** Wraps a real Flowable (or returns it when it already is one of these). */
    public static <T> flow.Flow<T> box(Publisher<T> source) {
        // An existing flow.Flow is returned unchanged, so boxing twice does not nest wrappers.
        return source instanceof flow.Flow ? (flow.Flow<T>) source : new flow.Flow<>(source);
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** The real Flowable. */
    public final Flowable<T> toFlowable() {
        return source;
    }

    /** map */
    public final <R> flow.Flow<R> map(Function<? super T, ? extends R> mapper) {
        return box(source.map(mapper));
    }

    /** toObservable */
    public final rs.ObservableFactory<T> d() {
        // The conversion goes through e_2.box, and the resulting Observable applies no
        // backpressure.
        return e_2.box(source.toObservable());
    }

    /** toObservable (the real name, as Kotlin callers use it) */
    public final rs.ObservableFactory<T> toObservable() {
        return d();
    }
}
