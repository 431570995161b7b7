/*
 * Wraps any SingleSource, normalised to a Single, and forwards every subscriber to it. Each
 * operator applies RxJava's own operator to the held Single and rewraps the result. map and n stay
 * on m_2; d and toObservable give an rs.ObservableFactory through e_2.box; flatMapCompletable
 * gives an at.f through a_2.box.
 */
package rs;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's name for RxJava 3's {@code Single} (Room's one-shot queries; members renamed by the
 * shrinker). It hands on to a real Single; {@link #map} keeps the app's type so the renamed calls
 * can follow it.
 */
public class m_2<T> implements SingleSource<T> {
    protected final Single<T> source;

    public m_2(SingleSource<T> source) {
        // Single.wrap returns a source that is already a Single as is and adapts anything else, so
        // source is always a real Single.
        this.source = Single.wrap(source);
    }

    /** Wraps a real Single (or returns it when it already is one of these). */
    public static <T> m_2<T> wrap(SingleSource<T> source) {
        return box(source);
    }

    /** Wraps a real Single (or returns it when it already is one of these). */
    @SuppressWarnings("unchecked")
    public static <T> m_2<T> box(SingleSource<T> source) {
        // An existing m_2 is returned unchanged, so wrap, map and n never nest wrappers.
        return source instanceof m_2 ? (m_2<T>) source : new m_2<>(source);
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** The real Single. */
    public final Single<T> toSingle() {
        return source;
    }

    /** map */
    public final <R> m_2<R> map(Function<? super T, ? extends R> mapper) {
        return box(source.map(mapper));
    }

    /** toObservable */
    public final rs.ObservableFactory<T> d() {
        return e_2.box(source.toObservable());
    }

    /** toObservable (the real name, as Kotlin callers use it) */
    public final rs.ObservableFactory<T> toObservable() {
        return d();
    }

    /** flatMapCompletable */
    public final at.f flatMapCompletable(Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper) {
        // The Completable returned by the mapper is subscribed only after the value arrives; an
        // error from the Single skips the mapper.
        return a_2.box(source.flatMapCompletable(mapper));
    }

    /** subscribeOn */
    public final m_2<T> n(Scheduler scheduler) {
        return box(source.subscribeOn(scheduler));
    }
}
