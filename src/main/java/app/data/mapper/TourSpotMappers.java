/*
 * Owns the tour and spot mappers. The four TourSpotMapper kinds get this but call their siblings
 * only in invoke, after all six fields, including ModelMappers 24 and 25, are set.
 */
package app.data.mapper;

import app.mapper3.ModelMapper;

public final class TourSpotMappers {
    public final TourSpotMapper tourSpotMapper = new TourSpotMapper(this, 0);
    public final ModelMapper tourSpotListMapper = new ModelMapper(24);
    public final TourSpotMapper spotMapper = new TourSpotMapper(this, 1);
    public final TourSpotMapper spotCacheMapper = new TourSpotMapper(this, 2);;
    public final TourSpotMapper spotDataMapper = new TourSpotMapper(this, 3);
    public final ModelMapper spotListMapper = new ModelMapper(25);;
}
