/*
 * Holds a FunctionDispatcher built with this instance and 26, plus an EntityMapper built with 12.
 */
package app.tour.mapping;

import app.database.adapter.FunctionDispatcher;

import app.mapper8.EntityMapper;

public final class TourDetailMappers {

    public final FunctionDispatcher tourDetailMapper = new FunctionDispatcher(this, 26);
    public final EntityMapper tourListMapper = new EntityMapper(12);
}
