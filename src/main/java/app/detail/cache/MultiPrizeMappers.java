/*
 * Wires together one MultiPrizeMapper per conversion mode plus two ModelMapper spot converters,
 * passing itself to each so the mappers can find one another; multiPrizeFromCache and
 * multiPrizeToCache convert a whole prize tree.
 */
package app.detail.cache;

import app.ixritra.mapper.ModelMapper;

public final class MultiPrizeMappers {
    public final MultiPrizeMapper multiPrizeFromCache = new MultiPrizeMapper(this, 0);
    public final MultiPrizeMapper subPrizeListFromCache = new MultiPrizeMapper(this, 1);
    public final MultiPrizeMapper subPrizeFromCache = new MultiPrizeMapper(this, 2);
    public final MultiPrizeMapper spotListFromCache = new MultiPrizeMapper(this, 3);
    public final ModelMapper spotFromCache = new ModelMapper(13);
    public final MultiPrizeMapper multiPrizeToCache = new MultiPrizeMapper(this, 4);
    public final MultiPrizeMapper prizeListToCache = new MultiPrizeMapper(this, 5);
    public final MultiPrizeMapper subPrizeToCache = new MultiPrizeMapper(this, 6);
    public final MultiPrizeMapper spotListToCache = new MultiPrizeMapper(this, 7);
    public final ModelMapper spotToCache = new ModelMapper(14);
}
