/*
 * Holds one value, set once in the constructor and never changed afterwards, in a public final
 * field.
 */
package app.ephemeral;

/** A short-lived value that carries the catalog it was read from. */
public final class EphemeralValue {
    public final Object ephemeralValueCatalog;

    public EphemeralValue(Object ephemeralValueCatalog) {
        this.ephemeralValueCatalog = ephemeralValueCatalog;
    }
}
