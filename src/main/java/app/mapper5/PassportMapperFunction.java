/*
 * Exposes twelve PassportRoomMapper conversions through ActionCallback, with the constructor's
 * index selecting which static method each invoke call runs with the stored mapper and the cast
 * argument. Indexes are not grouped by direction. Cache-producing methods sit at 0 to 3, 10 and
 * the default, and Room-side ones at 4 to 9, covering badges, states, cities and stay times.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.PassportRoomMapper;
import com.ixmero.database.model.passport.State;
import com.ixmero.database.model.passport.StayTime;
import com.ixmero.local.component.passport.model.StateCache;
import com.ixmero.local.component.passport.model.StayTimeCache;

import java.util.List;

public final class PassportMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final PassportRoomMapper mapper;

    public PassportMapperFunction(PassportRoomMapper passportRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = passportRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                // The list cases (0, 1, 3, 4, 5, 7, 9, 10) cast to a raw List, so wrong element
                // types are not caught at this cast.
                return PassportRoomMapper.toBadgeCacheList(this.mapper, (List) obj);
            case 1:
                return PassportRoomMapper.toStateCacheList(this.mapper, (List) obj);
            case 2:
                return PassportRoomMapper.toStateCache(this.mapper, (State) obj);
            case 3:
                return PassportRoomMapper.toCityCacheList(this.mapper, (List) obj);
            case 4:
                return PassportRoomMapper.toBadgeList(this.mapper, (List) obj);
            case 5:
                return PassportRoomMapper.toStayTimeRoomList(this.mapper, (List) obj);
            case 6:
                return PassportRoomMapper.toStayTime(this.mapper, (StayTimeCache) obj);
            case 7:
                return PassportRoomMapper.toStateList(this.mapper, (List) obj);
            case 8:
                return PassportRoomMapper.toState(this.mapper, (StateCache) obj);
            case 9:
                return PassportRoomMapper.toCityList(this.mapper, (List) obj);
            case 10:
                return PassportRoomMapper.toStayTimeCacheList(this.mapper, (List) obj);
            // Every index outside 0 to 10 reaches here and expects a StayTime argument.
            default:
                return PassportRoomMapper.toStayTimeCache(this.mapper, (StayTime) obj);
        }
    }
}
