/*
 * Immutable box that carries a single object, which may be null, for later readers.
 */
package holder;

/** Holds one instance for the providers that hand it on (ObjectWrapper reads the Context). */
public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
