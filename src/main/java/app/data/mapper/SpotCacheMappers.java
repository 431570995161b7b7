/*
 * Holds a single ModelMapper, variant 21, created with the holder.
 */
package app.data.mapper;

import app.mapper3.ModelMapper;

public final class SpotCacheMappers {
    public final ModelMapper spotCacheListMapper = new ModelMapper(21);
}
