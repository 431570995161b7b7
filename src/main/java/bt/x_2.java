/*
 * Chains the side steps onto the wrapped source in the order next, error, complete, and passes
 * every item and terminal event on unchanged. toConsumer accepts either an RxJava Consumer or any
 * other function value, which it converts with rs.Fn.of.
 */
package bt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Observable that runs a side step on each item before passing it on (RxJava's doOnEach): onNext
 * is a Consumer or a Kotlin (T) -> Any? function, onError and onComplete the usual callbacks.
 */
public class x_2 extends rs.ObservableFactory<Object> {
    @SuppressWarnings("unchecked")
    public x_2(ObservableSource<?> source, Object onNext, Consumer<? super Throwable> onError, Action onComplete) {
        super(Observable.wrap((ObservableSource<Object>) source)
                .doOnNext(toConsumer(onNext)).doOnError(onError).doOnComplete(onComplete));
    }

    @SuppressWarnings("unchecked")
    private static Consumer<Object> toConsumer(Object onNext) {
        if (onNext instanceof Consumer) {
            return (Consumer<Object>) onNext;
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = rs.Fn.of(onNext);
        // The function's return value is discarded; an exception it throws makes doOnNext fail the
        // stream.
        return item -> fn.apply(item);
    }
}
