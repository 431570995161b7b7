/*
 * Picks the Single once, at construction, and hands it to rs.m_2; any kind other than 1 takes the
 * first-item path.
 */
package bt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;

/**
 * A Single from an Observable (RxJava 3) under one merged name; {@code kind} says which:
 * 0 = the first item (an error when there is none), 1 = all items as one list.
 */
public class b0_2 extends rs.m_2<Object> {
    public b0_2(ObservableSource<?> source, int kind) {
        super(build(source, kind));
    }

    @SuppressWarnings("unchecked")
    private static Single<Object> build(ObservableSource<?> source, int kind) {
        Observable<Object> upstream = Observable.wrap((ObservableSource<Object>) source);
        if (kind == 1) {
            // For items a and b this emits one list [a, b]; an empty source gives an empty list,
            // not an error.
            return (Single<Object>) (Single<?>) upstream.toList();
        }
        return upstream.firstOrError();
    }
}
