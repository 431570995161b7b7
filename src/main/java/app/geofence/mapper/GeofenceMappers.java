package app.geofence.mapper;

import app.mapping.SwitchDispatcher;
import com.ixmero.data.component.geofence.entity.GeofenceListData;
import com.ixmero.domain.component.geofence.entity.GeofenceListEntity;

public final class GeofenceMappers {
    public final SwitchDispatcher entityToDataMapper;
    /**
     * The mappers keep this instance and read its fields only in invoke. entityToDataMapper is
     * assigned after these initializers, so it is set before they use it.
     */
    public final GeofenceMapper geofenceListMapper = new GeofenceMapper(this, 1);
    public final GeofenceMapper geofenceMapper = new GeofenceMapper(this, 0);
    public final SwitchDispatcher dataToEntityMapper = new SwitchDispatcher(17);

    public GeofenceMappers() {
        // this mapper is created but not kept
        new GeofenceMapper(this, 2);
        entityToDataMapper = new SwitchDispatcher(18);
    }

    /** One geofence list to the domain (geofenceMapper); RequestBundle.clock's name. */
    public final GeofenceListEntity listMapper(GeofenceListData data) {
        return (GeofenceListEntity) this.geofenceMapper.invoke(data);
    }
}
