/*
 * Has no default methods, so implementers must supply all three callbacks.
 */
package rs;

/** RxJava 3's CompletableObserver under the app's names: c(d) onSubscribe, b() onComplete. */
public interface b {
    void c(ts.b d);

    void b();

    void onError(Throwable error);
}
