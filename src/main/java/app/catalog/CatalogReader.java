/*
 * One-method interface: an implementation returns the catalog held by the given value.
 */
package app.catalog;

import app.ephemeral.EphemeralValue;

/** Reads the catalog an {@link EphemeralValue} carries. */
public interface CatalogReader {
    Object readCatalog(EphemeralValue value);
}
