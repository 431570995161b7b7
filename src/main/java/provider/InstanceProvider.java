/*
 * Declares a supplier whose get returns an untyped Object on each call.
 */
package provider;

/** Supplies an instance each time it is asked. */
public interface InstanceProvider {
    Object get();
}
