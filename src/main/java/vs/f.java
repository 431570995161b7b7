/*
 * Tests one value and may throw any Throwable.
 */
package vs;

/** RxJava's Predicate under the app's name: test(value) (CallbackDispatcher). */
public interface f {
    boolean test(Object value) throws Throwable;
}
