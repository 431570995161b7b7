/*
 * Builds the mapped Observable in the constructor and hands it to rs.ObservableFactory; the typed
 * constructor only widens mapper to Object for the untyped one.
 */
package bt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3's map operator on an Observable: each item of {@code source} goes through
 * {@code mapper} ({@code kind} is the shrinker's merge tag and changes nothing here). Items are
 * untyped, as in the shrunk code.
 */
public class p0_2 extends rs.ObservableFactory<Object> {
    public <S> p0_2(ObservableSource<S> source, kotlin.jvm.functions.Function1<? super S, ?> mapper, int kind) {
        this(source, (Object) mapper, kind);
    }

    @SuppressWarnings("unchecked")
    public p0_2(ObservableSource<?> source, Object mapper, int kind) {
        // Each item is replaced by the mapper's result, and RxJava's map fails the stream if that
        // result is null.
        super(Observable.wrap((ObservableSource<Object>) source).map(rs.Fn.<Object, Object>of(mapper)));
    }
}
