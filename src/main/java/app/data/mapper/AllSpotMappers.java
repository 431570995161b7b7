/*
 * Groups the spot mappers: four EntityMapper kinds plus ModelMappers 17 and 18 for single photo
 * elements. Passing this from field initializers works because EntityMapper reads its sibling
 * fields only when invoked.
 */
package app.data.mapper;

import app.mapper3.ModelMapper;

public final class AllSpotMappers {
    public final EntityMapper spotCacheToData = new EntityMapper(this, 0);
    public final EntityMapper spotCacheListToData = new EntityMapper(this, 1);
    public final ModelMapper spotPhotoListMapper = new ModelMapper(17);
    public final EntityMapper spotDataToCache = new EntityMapper(this, 2);
    public final EntityMapper spotDataPhotoMapper = new EntityMapper(this, 3);
    public final ModelMapper spotDataListMapper = new ModelMapper(18);
}
