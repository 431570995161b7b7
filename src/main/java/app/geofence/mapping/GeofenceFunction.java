/*
 * Turns a geofence list response into GeofenceListData, with one class serving two steps chosen by
 * kind. Kind 0 pulls the geofence list and interval from the response, sends the list through the
 * owner's geofenceListMapper (kind 1) and wraps both results. Any other kind maps each list
 * element with the owner's geofenceItemMapper. Mappers are read from the shared GeofenceMapper
 * owner at call time.
 */
package app.geofence.mapping;

import com.ixmero.data.component.geofence.entity.GeofenceListData;
import com.ixmero.remote.component.geofence.response.GeofenceListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapper8.EntityMapper;

import ku.l_2;

import yt.q;
import yt.x_2;

public final class GeofenceFunction implements l_2 {

    /**
     * 0 builds the response data; every other value maps a list.
     */
    public final int kind;
    public final GeofenceMapper owner;

    public GeofenceFunction(GeofenceMapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                GeofenceListResponse it = (GeofenceListResponse) receiver;
                List geofenceList = null;

                if (it != null) {
                    geofenceList = it.getGeofence();
                }

                List geofenceEntries =
                        (List) owner.geofenceListMapper.invoke(geofenceList);

                // A null response still yields data, with the interval null and the list mapper
                // given null.
                return new GeofenceListData(
                        geofenceEntries,
                        it != null ? it.getGeofenceInterval() : null
                );
            }

            default: {
                List input = (List) receiver;

                if (input != null) {
                    Iterable iterable = input;

                    EntityMapper mapper = owner.geofenceItemMapper;

                    ArrayList resultList = new ArrayList(q.Y(iterable, 10));

                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object it = iterator.next();
                        resultList.add(mapper.invoke(it));
                    }

                    return resultList;
                }

                // a null list maps to an empty list
                return x_2.a;
            }
        }
    }
}
