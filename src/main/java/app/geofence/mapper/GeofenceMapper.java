/*
 * An ActionCallback whose behaviour switchingField picks. 0 turns a GeofenceListData into a
 * GeofenceListEntity; 1 maps a list element by element through the owner's dataToEntityMapper; any
 * other value maps through entityToDataMapper. Mappers are read from the shared GeofenceMappers at
 * invoke time, and case 0 works through the owner's geofenceListMapper, which is case 1.
 */
package app.geofence.mapper;

import com.ixmero.data.component.geofence.entity.GeofenceListData;
import com.ixmero.domain.component.geofence.entity.GeofenceListEntity;

import app.mapping.SwitchDispatcher;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

import collection.CollectionUtils2;
import yt.x_2;

public final class GeofenceMapper implements ActionCallback {
    public final int switchingField;
    public final GeofenceMappers mappers;

    public GeofenceMapper(GeofenceMappers mappers, int i) {
        this.switchingField = i;
        this.mappers = mappers;
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        Object emptyList;
        switch (this.switchingField) {
            case 0:
                GeofenceListData geofenceListData = (GeofenceListData)obj;
                // A null input still yields an entity: the list mapper receives null and returns
                // x_2.a, and the interval is null.
                return new GeofenceListEntity((List) this.mappers.geofenceListMapper.invoke(geofenceListData == null ? null : geofenceListData.getGeofence()), geofenceListData == null ? null : geofenceListData.getGeofenceInterval());
            case 1:
                List geofenceDataList = (List)obj;
                // A null list returns x_2.a rather than null.
                if (geofenceDataList == null) {
                    emptyList = x_2.a;
                    return emptyList;
                }
                SwitchDispatcher dataToEntityMapper = this.mappers.dataToEntityMapper;
                ArrayList entities = new ArrayList<>(CollectionUtils2.sizeOrDefault(geofenceDataList, 10));
                // Elements are mapped in iteration order, one result per element.
                for (Object geofenceData : geofenceDataList) {
                    entities.add(dataToEntityMapper.invoke(geofenceData));
                }
                return entities;
            // Every value other than 0 and 1 lands here.
            default:
                List geofenceEntityList = (List)obj;
                if (geofenceEntityList == null) {
                    emptyList = x_2.a;
                    return emptyList;
                }
                SwitchDispatcher entityToDataMapper = this.mappers.entityToDataMapper;
                ArrayList dataList = new ArrayList<>(CollectionUtils2.sizeOrDefault(geofenceEntityList, 10));
                for (Object geofenceEntity : geofenceEntityList) {
                    dataList.add(entityToDataMapper.invoke(geofenceEntity));
                }
                return dataList;
        }
    }
}
