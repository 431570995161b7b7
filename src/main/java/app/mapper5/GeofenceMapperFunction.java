/*
 * Adapts GeofenceRoomMapper's two list conversions to ActionCallback: index 0 calls
 * mapGeofenceRoomList and every other index calls mapGeofenceCacheList, each with the stored
 * mapper and the argument cast to a raw List.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.GeofenceRoomMapper;

import java.util.List;

public final class GeofenceMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final GeofenceRoomMapper mapper;

    public GeofenceMapperFunction(GeofenceRoomMapper geofenceRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = geofenceRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return GeofenceRoomMapper.mapGeofenceRoomList(this.mapper, (List) obj);
            default:
                return GeofenceRoomMapper.mapGeofenceCacheList(this.mapper, (List) obj);
        }
    }
}
