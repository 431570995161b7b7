/*
 * Builds its Observable once from source, function and kind, and hands it to rs.ObservableFactory.
 * The Kotlin-function constructor only widens its argument and delegates to the general
 * constructor.
 */
package bt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3 operators on an Observable under one merged name; {@code kind} says which:
 * 2 = filter ({@code function} tells which items pass), 4 = onErrorReturn ({@code function}
 * gives the item that replaces an error), 0 = the items of {@code source} followed by
 * {@code function} when that is itself a reactive source (concatWith), else map.
 */
public class l_2 extends rs.ObservableFactory<Object> {
    public l_2(ObservableSource<?> source, kotlin.jvm.functions.Function1<?, ?> function, int kind) {
        this(source, (Object) function, kind);
    }

    public l_2(ObservableSource<?> source, Object function, int kind) {
        super(build(source, function, kind));
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> build(ObservableSource<?> source, Object function, int kind) {
        Observable<Object> upstream = Observable.wrap((ObservableSource<Object>) source);
        switch (kind) {
            case 2: {
                io.reactivex.rxjava3.functions.Function<Object, Object> fn = rs.Fn.of(function);
                // An item passes only when the function returns Boolean.TRUE; a result of false,
                // null or any non-Boolean drops the item.
                return upstream.filter(t -> Boolean.TRUE.equals(fn.apply(t)));
            }
            case 4: {
                io.reactivex.rxjava3.functions.Function<Throwable, Object> fn = rs.Fn.of(function);
                // An error ends the source; the function's value is then emitted in its place and
                // the stream completes normally.
                return upstream.onErrorReturn(fn);
            }
            default:
                // Every kind other than 2 or 4 lands here, not just 0. A reactive value is
                // appended after the source completes: source 1, 2 followed by a Single of 3 emits
                // 1, 2, 3.
                if (function instanceof ObservableSource
                        || function instanceof io.reactivex.rxjava3.core.SingleSource
                        || function instanceof io.reactivex.rxjava3.core.CompletableSource) {
                    return upstream.concatWith(rs.e_2.<Object>toObservable(function));
                }
                return upstream.map(rs.Fn.<Object, Object>of(function));
        }
    }
}
