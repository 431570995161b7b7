/*
 * Lets the app's short-named observers act as RxJava Observers. The default methods route onNext
 * to a and onComplete to b. onSubscribe hands g the upstream as a gx.b, wrapping a plain
 * Disposable so that cancel disposes it and its e does nothing. onError is left to each
 * implementer.
 */
package rs;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's {@link Observer} under the app's names: a(value) onNext, b() onComplete, g(upstream)
 * onSubscribe with the upstream as a cancellable {@link gx.b}.
 */
public interface g_2 extends Observer<Object> {
    void a(Object value);

    void b();

    void g(gx.b upstream);

    @Override
    default void onNext(Object value) {
        a(value);
    }

    @Override
    default void onComplete() {
        b();
    }

    @Override
    default void onSubscribe(Disposable d) {
        if (d instanceof gx.b) {
            g((gx.b) d);
            return;
        }
        g(new gx.b() {
            @Override
            public void e(long n) {
                // An Observable has no back-pressure: every request is already granted.
            }

            @Override
            public void cancel() {
                d.dispose();
            }
        });
    }
}
