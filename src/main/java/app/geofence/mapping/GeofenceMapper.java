/*
 * Wires two GeofenceFunction steps to this owner: kind 0 maps a whole response, kind 1 maps its
 * list.
 */
package app.geofence.mapping;

import app.mapper8.EntityMapper;

public final class GeofenceMapper {

    public final GeofenceFunction geofenceMapper = new GeofenceFunction(this, 0);
    public final GeofenceFunction geofenceListMapper = new GeofenceFunction(this, 1);
    public final EntityMapper geofenceItemMapper = new EntityMapper(11);
}
