/*
 * A single method, so any lambda that returns T can serve as one.
 */
package app.inject;

/** Supplies an instance (a new or a shared one) each time it is asked. */
public interface Provider<T> {
    T get();
}
