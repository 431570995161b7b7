/*
 * A two-argument function whose implementations may throw any Throwable.
 */
package vs;

/** RxJava's BiFunction under the app's name: c(first, second) (TourCallbackAdapter, CallbackDispatcher). */
public interface b {
    Object c(Object first, Object second) throws Throwable;
}
