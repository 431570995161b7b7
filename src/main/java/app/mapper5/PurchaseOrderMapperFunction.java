/*
 * Wraps PurchaseOrderRoomMapper's two purchase-order conversions as an ActionCallback: index 0
 * runs toPurchaseOrderRoom on a PurchaseOrderCache, and every other index runs
 * toPurchaseOrderCache on a PurchaseOrderRoom, each with the stored mapper. An argument of the
 * wrong class fails with ClassCastException at the cast.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.PurchaseOrderRoomMapper;
import com.ixmero.database.model.purchase.PurchaseOrderRoom;
import com.ixmero.local.component.purchase.model.PurchaseOrderCache;

public final class PurchaseOrderMapperFunction implements ActionCallback {
    public final int dispatchIndex;
    public final PurchaseOrderRoomMapper mapper;

    public PurchaseOrderMapperFunction(PurchaseOrderRoomMapper purchaseOrderRoomMapper, int i) {
        this.dispatchIndex = i;
        this.mapper = purchaseOrderRoomMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return PurchaseOrderRoomMapper.toPurchaseOrderRoom(this.mapper, (PurchaseOrderCache) obj);
            default:
                return PurchaseOrderRoomMapper.toPurchaseOrderCache(this.mapper, (PurchaseOrderRoom) obj);
        }
    }
}
