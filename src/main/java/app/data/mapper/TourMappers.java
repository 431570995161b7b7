/*
 * Holds two ModelMappers, variants 22 and 23, each created once with the holder.
 */
package app.data.mapper;

import app.mapper3.ModelMapper;

public final class TourMappers {
    public final ModelMapper tourListMapper = new ModelMapper(22);
    public final ModelMapper tourCacheMapper = new ModelMapper(23);
}
