/*
 * Converts a BaseStatusEntity into a BaseStatusModel by running each section through its own
 * converter. Six EntityMapper instances, built with arguments 7 to 12, handle data, user, local
 * push, GPS settings, condition and geofence items. Three InformationMapper kinds handle the
 * interrupted information and geofence lists. Those mappers refer back to this object to find
 * their element converters.
 */
package app.status2;

import com.ixmero.domain.component.status.entity.BaseStatusEntity;
import com.ixmero.presentation.component.status.model.BaseStatusModel;
import com.ixmero.presentation.component.status.model.GpsSettingsStatusModel;
import com.ixmero.presentation.component.status.model.LocalPushStatusModel;
import com.ixmero.presentation.component.status.model.StatusModel;
import com.ixmero.presentation.component.status.model.UserModel;

import java.util.List;

import app.converter.EntityMapper;
import resolver.ParameterResolver;

public final class StatusMapper implements ParameterResolver {
    public final EntityMapper dataConverter;
    public final EntityMapper userConverter;
    public final EntityMapper localPushConverter;
    public final EntityMapper gpsSettingsConverter;
    public final InformationMapper interruptedInformationListMapper;
    public final InformationMapper interruptedInformationMapper;
    public final EntityMapper conditionConverter;
    public final InformationMapper geofenceListMapper;
    public final EntityMapper geofenceConverter;

    /**
     * The InformationMapper instances receive this before the fields are assigned. They read the
     * owner's converters only when invoked, so no mapping may run until construction finishes.
     */
    public StatusMapper() {
        EntityMapper dataConverter = new EntityMapper(7);
        EntityMapper userConverter = new EntityMapper(8);
        EntityMapper localPushConverter = new EntityMapper(9);
        EntityMapper gpsSettingsConverter = new EntityMapper(10);
        InformationMapper interruptedInformationListMapper = new InformationMapper(this, 0);
        InformationMapper interruptedInformationMapper = new InformationMapper(this, 1);
        EntityMapper conditionConverter = new EntityMapper(11);
        InformationMapper geofenceListMapper = new InformationMapper(this, 2);
        EntityMapper geofenceConverter = new EntityMapper(12);
        this.dataConverter = dataConverter;
        this.userConverter = userConverter;
        this.localPushConverter = localPushConverter;
        this.gpsSettingsConverter = gpsSettingsConverter;
        this.interruptedInformationListMapper = interruptedInformationListMapper;
        this.interruptedInformationMapper = interruptedInformationMapper;
        this.conditionConverter = conditionConverter;
        this.geofenceListMapper = geofenceListMapper;
        this.geofenceConverter = geofenceConverter;
    }

    /**
     * entity must not be null, because its getters are called directly. Null sections inside it
     * are passed on to the converters, and both list mappers turn a null list into an empty one.
     * Result, geofence interval and last update date are copied unchanged.
     */
    public final BaseStatusModel toModel(final BaseStatusEntity entity) {
        return new BaseStatusModel(entity.getResult(), ((StatusModel) this.dataConverter.invoke(entity.getData())), ((UserModel) this.userConverter.invoke(entity.getUser())), ((LocalPushStatusModel) this.localPushConverter.invoke(entity.getLocalPushStatus())), ((GpsSettingsStatusModel) this.gpsSettingsConverter.invoke(entity.getGpsSettings())), ((List) this.interruptedInformationListMapper.invoke(entity.getInterruptedInformation())), ((List) this.geofenceListMapper.invoke(entity.getGeofence())), entity.getGeofenceInterval(), entity.getLastUpdateDt());
    }
}
