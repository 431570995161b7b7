/*
 * Exposes four AllSpotPhotoUpdateRoomMapper conversions through the single ActionCallback.invoke
 * method, and the index passed to the constructor decides which one every call runs. The stored
 * mapper is passed as the first argument to each static conversion. The Object argument is cast
 * first, so an argument of the wrong class fails with ClassCastException before any mapping
 * starts.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.AllSpotPhotoUpdateRoomMapper;
import com.ixmero.database.model.ixritra.partial.AllSpotPhotoUpdateRoom;
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoUpdateCache;

import java.util.List;

public final class AllSpotPhotoUpdateMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final AllSpotPhotoUpdateRoomMapper mapper;

    public AllSpotPhotoUpdateMapperFunction(AllSpotPhotoUpdateRoomMapper allSpotPhotoUpdateRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = allSpotPhotoUpdateRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return AllSpotPhotoUpdateRoomMapper.mapAllSpotPhotoUpdateFromRoom(this.mapper, (AllSpotPhotoUpdateRoom) obj);
            case 1:
                return AllSpotPhotoUpdateRoomMapper.mapSpotPhotosFromRoom(this.mapper, (List) obj);
            case 2:
                return AllSpotPhotoUpdateRoomMapper.mapAllSpotPhotoUpdateToRoom(this.mapper, (AllSpotPhotoUpdateCache) obj);
            // Any index outside 0 to 2 selects this list conversion rather than raising an error
            // for an unknown index.
            default:
                return AllSpotPhotoUpdateRoomMapper.mapSpotPhotosToRoom(this.mapper, (List) obj);
        }
    }
}
