/*
 * Forwards to DisposableHelper.validate: true only for a null current and a non-null next;
 * otherwise RxJava disposes next or reports the error.
 */
package ws;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** RxJava 3's DisposableHelper under the app's name: f(current, next) validate. */
public final class b {
    private b() {
    }

    public static boolean f(ts.b current, ts.b next) {
        return DisposableHelper.validate(current, next);
    }
}
