/*
 * Wraps one of four AllSpotRoomMapper conversions as an ActionCallback. The conversion is chosen
 * by the index given at construction and stays fixed for the object's life. On each call, invoke
 * casts its argument to the type the chosen conversion takes and passes it, with the stored
 * mapper, to the matching static AllSpotRoomMapper method.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.AllSpotRoomMapper;
import com.ixmero.database.model.ixritra.all.AllSpotRoom;
import com.ixmero.local.component.ixritra.model.all.AllSpotCache;

import java.util.List;

public final class AllSpotMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final AllSpotRoomMapper mapper;

    public AllSpotMapperFunction(AllSpotRoomMapper allSpotRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = allSpotRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return AllSpotRoomMapper.mapSpotFromRoom(this.mapper, (AllSpotRoom) obj);
            case 1:
                return AllSpotRoomMapper.mapSpotPhotoListFromRoom(this.mapper, (List) obj);
            case 2:
                return AllSpotRoomMapper.mapSpotToRoom(this.mapper, (AllSpotCache) obj);
            // Every index other than 0, 1 and 2, negatives included, reaches this branch.
            default:
                return AllSpotRoomMapper.mapSpotPhotoListToRoom(this.mapper, (List) obj);
        }
    }
}
