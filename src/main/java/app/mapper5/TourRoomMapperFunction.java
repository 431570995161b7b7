/*
 * Exposes fifteen TourRoomMapper conversions through ActionCallback, with the constructor's index
 * picking the one each invoke call runs with the stored mapper and the cast argument.
 * Single-object and list conversions are interleaved rather than grouped, and several indexes take
 * the same input type. Callers must therefore pass the exact index for the output they need.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.TourRoomMapper;
import com.ixmero.database.model.tour.SpotDataRoom;
import com.ixmero.database.model.tour.TourRoom;
import com.ixmero.database.model.tour.TourSpotRoom;
import com.ixmero.local.component.tour.model.SpotDataCache;
import com.ixmero.local.component.tour.model.TourCache;

import java.util.List;

public final class TourRoomMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final TourRoomMapper mapper;

    public TourRoomMapperFunction(TourRoomMapper tourRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = tourRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return TourRoomMapper.toTourCacheFromSpot(this.mapper, (TourSpotRoom) obj);
            case 1:
                return TourRoomMapper.toSpotDataRoom(this.mapper, (SpotDataCache) obj);
            case 2:
                return TourRoomMapper.toTourCache(this.mapper, (TourRoom) obj);
            case 3:
                // The list cases (3, 4, 6, 7, 8, 12 and the default) cast to a raw List without
                // checking element types.
                return TourRoomMapper.toRecommendRoomList(this.mapper, (List) obj);
            case 4:
                return TourRoomMapper.toRecommendCaches(this.mapper, (List) obj);
            case 5:
                // 5, 10, 11 and 13 all take a TourCache but run toTourUpdateRoom,
                // toTourDetailRoom, toTourRoom and toTourListRoom respectively. Mixing up these
                // indexes still passes the cast but returns a different method's result.
                return TourRoomMapper.toTourUpdateRoom(this.mapper, (TourCache) obj);
            case 6:
                return TourRoomMapper.toSpotDataCaches(this.mapper, (List) obj);
            case 7:
                return TourRoomMapper.toAdRooms(this.mapper, (List) obj);
            case 8:
                return TourRoomMapper.toAdCaches(this.mapper, (List) obj);
            case 9:
                return TourRoomMapper.toSpotDataCache(this.mapper, (SpotDataRoom) obj);
            case 10:
                return TourRoomMapper.toTourDetailRoom(this.mapper, (TourCache) obj);
            case 11:
                return TourRoomMapper.toTourRoom(this.mapper, (TourCache) obj);
            case 12:
                return TourRoomMapper.toTourListRooms(this.mapper, (List) obj);
            case 13:
                return TourRoomMapper.toTourListRoom(this.mapper, (TourCache) obj);
            // Any index other than 0 to 13 lands here.
            default:
                return TourRoomMapper.toSpotDataRooms(this.mapper, (List) obj);
        }
    }
}
