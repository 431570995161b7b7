/*
 * Holds EntityMapper instances of kinds 1 and 2, plus a FunctionDispatcher bound to this holder
 * with kind 20.
 */
package app.mapper8;

import app.database.adapter.FunctionDispatcher;

public final class IxriTraFactory {
    public final EntityMapper mapper = new EntityMapper(1);
    public final FunctionDispatcher mapperIxriTra = new FunctionDispatcher(this, 20);
    public final EntityMapper mapperPhotoContents2 = new EntityMapper(2);
}
