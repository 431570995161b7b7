/*
 * A subscription that delivers one stored value to one observer. Its AtomicInteger holds START
 * before the first request, DONE after it and CANCELLED after cancel.
 */
package jt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * RxJava 3's ObservableScalarXMap.ScalarDisposable under the app's name: on the first request it
 * emits the one value and completes; cancel stops it.
 */
public final class d_2 extends AtomicInteger implements gx.b {
    private static final int START = 0;
    private static final int DONE = 2;
    private static final int CANCELLED = 3;
    private final Object value;
    private final rs.g_2 observer;

    public d_2(Object value, rs.g_2 observer) {
        this.value = value;
        this.observer = observer;
    }

    @Override
    public void e(long n) {
        // Only one call can win this swap from START; later requests, and any request after
        // cancel, find another state and do nothing.
        if (compareAndSet(START, DONE)) {
            observer.a(value);
            // A cancel made while observer.a ran leaves CANCELLED here, so observer.b is skipped.
            if (get() == DONE) {
                observer.b();
            }
        }
    }

    @Override
    public void cancel() {
        set(CANCELLED);
    }
}
