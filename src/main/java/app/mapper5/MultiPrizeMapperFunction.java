/*
 * Adapts eight MultiPrizeRoomMapper conversions to ActionCallback, chosen by the index passed to
 * the constructor. Each call casts the argument and passes it, with the stored mapper, to a static
 * MultiPrizeRoomMapper method. Indexes 0 to 3 produce cache forms, and 4 to 7 repeat the same four
 * shapes toward Room form. As a result, n and n + 4 are matching pairs, such as 1
 * toMultiSubPrizeCacheList and 5 toMultiSubPrizeRoomList.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.MultiPrizeRoomMapper;
import com.ixmero.database.model.tour.MultiPrizeRoom;
import com.ixmero.database.model.tour.MultiSubPrizeRoom;
import com.ixmero.local.component.detail.model.MultiPrizeCache;
import com.ixmero.local.component.detail.model.MultiSubPrizeCache;

import java.util.List;

public final class MultiPrizeMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final MultiPrizeRoomMapper mapper;

    public MultiPrizeMapperFunction(MultiPrizeRoomMapper multiPrizeRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = multiPrizeRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return MultiPrizeRoomMapper.toMultiPrizeCache(this.mapper, (MultiPrizeRoom) obj);
            case 1:
                return MultiPrizeRoomMapper.toMultiSubPrizeCacheList(this.mapper, (List) obj);
            case 2:
                return MultiPrizeRoomMapper.toMultiSubPrizeCache(this.mapper, (MultiSubPrizeRoom) obj);
            case 3:
                return MultiPrizeRoomMapper.toSpotDataCacheList(this.mapper, (List) obj);
            case 4:
                return MultiPrizeRoomMapper.toMultiPrizeRoom(this.mapper, (MultiPrizeCache) obj);
            case 5:
                return MultiPrizeRoomMapper.toMultiSubPrizeRoomList(this.mapper, (List) obj);
            case 6:
                return MultiPrizeRoomMapper.toMultiSubPrizeRoom(this.mapper, (MultiSubPrizeCache) obj);
            // Any index other than 0 to 6 reaches this branch, for example 7 or -1.
            default:
                return MultiPrizeRoomMapper.toSpotDataRoomList(this.mapper, (List) obj);
        }
    }
}
