/*
 * Holds two EntityMapper instances, created with kinds 4 and 5, one pair per holder.
 */
package app.printing2;

import app.mapper8.EntityMapper;

public final class DataMappers {
    public final EntityMapper map = new EntityMapper(4);
    public final EntityMapper cellMapper = new EntityMapper(5);
}
