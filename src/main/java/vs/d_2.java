/*
 * Combines three values into one and may throw any Throwable.
 */
package vs;

/** RxJava's Function3 under the app's name: e(first, second, third) (TourCallbackAdapter, CallbackDispatcher). */
public interface d_2 {
    Object e(Object first, Object second, Object third) throws Throwable;
}
