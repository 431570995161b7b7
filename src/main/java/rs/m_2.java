package rs;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The app's name for RxJava 3's {@code Single} (members renamed by the shrinker); every instance
 * hands on to a real {@link SingleSource}.
 */
public class m_2<T> extends Single<T> {
    protected final SingleSource<T> source;

    public m_2(SingleSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Single (or returns it when it already is one of these). */
    public static <T> m_2<T> wrap(SingleSource<T> source) {
        return box(source);
    }

    /** Wraps a real Single (or returns it when it already is one of these). */
    public static <T> m_2<T> box(SingleSource<T> source) {
        return source instanceof m_2 ? (m_2<T>) source : new m_2<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe((SingleObserver<T>) observer);
    }

    /** subscribeOn */
    public final m_2<T> n(Scheduler scheduler) {
        return box(subscribeOn(scheduler));
    }
}
