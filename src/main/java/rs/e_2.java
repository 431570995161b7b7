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
    protected final ObservableSource<T> source;

    public e_2(ObservableSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Observable (or returns it when it already is one of these). */
    public static <T> rs.ObservableFactory<T> box(ObservableSource<T> source) {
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

    /** map */
    public final <R> rs.ObservableFactory<R> c(Object mapper) {
        return box(map(rs.Fn.<T, R>of(mapper)));
    }

    /** subscribe(observer) */
    public final void l(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** subscribe(observer) */
    public final void k(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** map, with any of the app's mapper types */
    public final <R> rs.ObservableFactory<R> e(Object mapper) {
        return box(map(rs.Fn.<T, R>of(mapper)));
    }

    /** subscribe() */
    public final io.reactivex.rxjava3.disposables.Disposable j() {
        return subscribe();
    }
}
