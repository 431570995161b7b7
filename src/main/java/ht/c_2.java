/*
 * Observer that forwards every Rx signal and every disposal call to one internal LambdaObserver,
 * so the three callbacks follow LambdaObserver's own rules: a throwing onNext disposes the
 * upstream and goes to onError, and onNext is ignored once disposed.
 */
package ht;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * RxJava 3's LambdaObserver: calls {@code onNext}, {@code onError} and {@code onComplete};
 * disposable. Hands on to the real LambdaObserver.
 */
public class c_2<T> implements Observer<T>, ts.b {
    private final LambdaObserver<T> observer;

    public c_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // The fourth argument is the on-subscribe callback; the empty consumer means subscribing
        // does nothing beyond storing the Disposable.
        observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
