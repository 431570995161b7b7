/*
 * Declares a typed supplier whose single method get returns a T.
 */
package providers;

/** Provides a value on first demand (a lazily built component). */
public interface DeferredProvider<T> {
    T get();
}
