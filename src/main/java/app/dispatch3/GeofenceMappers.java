/*
 * Holds one shared EntityMapper and one ActionDispatcher, each built from a fixed integer
 * argument.
 */
package app.dispatch3;

import app.mapper8.EntityMapper;

public final class GeofenceMappers {
    public final EntityMapper INSTANCE = new EntityMapper(29);
    public final ActionDispatcher newInstance = new ActionDispatcher(0);
}
