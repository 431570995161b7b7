/*
 * Interface for objects exposing one untyped value through getValue.
 */
package support;

public interface ValueSupplier {
    Object getValue();
}
