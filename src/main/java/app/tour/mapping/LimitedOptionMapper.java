/*
 * Holds one EntityMapper, built with 13 in the constructor, for limited option items.
 */
package app.tour.mapping;

import app.mapper8.EntityMapper;

public final class LimitedOptionMapper {

    public final EntityMapper limitedOptionItemMapper;

    public LimitedOptionMapper() {
        this.limitedOptionItemMapper = new EntityMapper(13);
    }
}
