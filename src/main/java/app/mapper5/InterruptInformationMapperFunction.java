/*
 * Exposes InterruptInformationRoomMapper's two list conversions as an ActionCallback: index 0 runs
 * toCacheItemList and any other index runs toInterruptedRoomList. Each receives the stored mapper
 * and the argument cast to a raw List.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.InterruptInformationRoomMapper;

import java.util.List;

public final class InterruptInformationMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final InterruptInformationRoomMapper mapper;

    public InterruptInformationMapperFunction(InterruptInformationRoomMapper interruptInformationRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = interruptInformationRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return InterruptInformationRoomMapper.toCacheItemList(this.mapper, (List) obj);
            // Only 0 is tested, so every nonzero index, such as 1 or -1, reaches this branch.
            default:
                return InterruptInformationRoomMapper.toInterruptedRoomList(this.mapper, (List) obj);
        }
    }
}
