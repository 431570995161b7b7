/*
 * Takes one value, returns nothing, and may throw any Throwable.
 */
package vs;

/** RxJava's Consumer under the app's name: accept(value) (ViewCallbackAdapter, TourCallbackAdapter, CallbackDispatcher). */
public interface c_2 {
    void accept(Object value) throws Throwable;
}
