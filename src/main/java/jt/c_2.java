/*
 * Static helpers for an observer that gets nothing to emit: each first passes the shared
 * EmptyDisposable.INSTANCE to onSubscribe, then makes one more call, b() in a and onError in b.
 */
package jt;

/** RxJava 3's EmptyDisposable under the app's name: a(observer) complete, b(error, observer) error, each after an empty onSubscribe. */
public final class c_2 {
    private c_2() {
    }

    public static void a(rs.g_2 observer) {
        observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
        observer.b();
    }

    public static void b(Throwable error, rs.g_2 observer) {
        observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
        observer.onError(error);
    }
}
