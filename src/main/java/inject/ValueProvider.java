/*
 * Supplier-style contract; implementations decide whether get builds or reuses the value.
 */
package inject;

/** Provides a value on demand. */
public interface ValueProvider {
    Object get();
}
