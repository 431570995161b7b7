/*
 * Adds nothing of its own; the callable and kind go unchanged to at.f's constructor.
 */
package operators;

import java.util.concurrent.Callable;

/**
 * A Completable that runs the callable on subscribe (RxJava's CompletableFromCallable; see
 * {@link at.CallableCompletable}).
 */
public class CallableTask extends at.f {
    public CallableTask(Callable<?> callable, int kind) {
        super(callable, kind);
    }
}
