/*
 * Adapts eight PrintingPhotoRoomMapper conversions to ActionCallback; the constructor's index
 * chooses one, which then runs on each invoke with the stored mapper and the cast argument. Index
 * n and n + 4 handle the same kind in opposite directions: 0 and 4 the all-spot photo list, 1 and
 * 5 printing IxriTra, 2 and 6 spot tour, and 3 and 7 all spot. Index 0 yields the Room-side list,
 * while 1 to 3 yield caches.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.PrintingPhotoRoomMapper;
import com.ixmero.database.model.ixritra.all.AllSpotRoom;
import com.ixmero.database.model.ixritra.purchase.PrintingIxriTraRoom;
import com.ixmero.database.model.ixritra.purchase.SpotTourRoom;
import com.ixmero.local.component.ixritra.model.all.AllSpotCache;
import com.ixmero.local.component.ixritra.model.printing.SpotTourCache;
import com.ixmero.local.component.ixritra.model.purchase.PrintingIxriTraCache;

import java.util.List;

public final class PrintingPhotoMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final PrintingPhotoRoomMapper mapper;

    public PrintingPhotoMapperFunction(PrintingPhotoRoomMapper printingPhotoRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = printingPhotoRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return PrintingPhotoRoomMapper.toAllSpotPhotoRoomList(this.mapper, (List) obj);
            case 1:
                return PrintingPhotoRoomMapper.toPrintingIxriTraCache(this.mapper, (PrintingIxriTraRoom) obj);
            case 2:
                return PrintingPhotoRoomMapper.toSpotTourCache(this.mapper, (SpotTourRoom) obj);
            case 3:
                return PrintingPhotoRoomMapper.toAllSpotCache(this.mapper, (AllSpotRoom) obj);
            case 4:
                return PrintingPhotoRoomMapper.toAllSpotPhotoCacheList(this.mapper, (List) obj);
            case 5:
                return PrintingPhotoRoomMapper.toPrintingIxriTraRoom(this.mapper, (PrintingIxriTraCache) obj);
            case 6:
                return PrintingPhotoRoomMapper.toSpotTourRoom(this.mapper, (SpotTourCache) obj);
            // Indexes above 6 or below 0 all land here and expect an AllSpotCache.
            default:
                return PrintingPhotoRoomMapper.toAllSpotRoom(this.mapper, (AllSpotCache) obj);
        }
    }
}
