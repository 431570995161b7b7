/*
 * Lets an AllTourSpotRoomMapper conversion be passed wherever an ActionCallback is expected, with
 * the constructor's index picking one of four static AllTourSpotRoomMapper methods. Cases 0 and 2
 * cast a single row object. Case 1 and the default cast a raw List, and that cast does not check
 * element types.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.AllTourSpotRoomMapper;
import com.ixmero.database.model.ixritra.all.AllTourSpotRoom;
import com.ixmero.database.model.ixritra.view.AllSpotFilter;

import java.util.List;

public final class AllTourSpotMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final AllTourSpotRoomMapper mapper;

    public AllTourSpotMapperFunction(AllTourSpotRoomMapper allTourSpotRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = allTourSpotRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return AllTourSpotRoomMapper.toAllTourSpotCache(this.mapper, (AllTourSpotRoom) obj);
            case 1:
                return AllTourSpotRoomMapper.mapSpotList(this.mapper, (List) obj);
            case 2:
                return AllTourSpotRoomMapper.toSpotCache(this.mapper, (AllSpotFilter) obj);
            // Indexes other than 0, 1 and 2 all end up here.
            default:
                return AllTourSpotRoomMapper.mapSpotPhotoList(this.mapper, (List) obj);
        }
    }
}
