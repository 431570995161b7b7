/*
 * Passes the callable and a kind to the superclass at.f; the one-argument constructor uses kind 0.
 */
package completable;

import java.util.concurrent.Callable;

/**
 * A Completable that runs the callable on subscribe (RxJava's CompletableFromCallable).
 */
public class CallableCompletable extends at.f {
    public CallableCompletable(Callable<?> callable) {
        super(callable, 0);
    }

    public CallableCompletable(Callable<?> callable, int kind) {
        super(callable, kind);
    }
}
