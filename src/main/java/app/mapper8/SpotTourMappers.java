/*
 * Pairs a FunctionDispatcher bound to this holder with kind 21 and an EntityMapper of kind 3.
 */
package app.mapper8;

import app.database.adapter.FunctionDispatcher;

public final class SpotTourMappers {
    public final FunctionDispatcher printingPhotosMapper = new FunctionDispatcher(this, 21);
    public final EntityMapper titleMapper = new EntityMapper(3);
}
