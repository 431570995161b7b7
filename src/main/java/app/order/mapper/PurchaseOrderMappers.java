/*
 * Holds both order-mapper directions and the coupon dispatchers they read through this instance
 * when invoked.
 */
package app.order.mapper;

import app.mapping.SwitchDispatcher;

public final class PurchaseOrderMappers {
    public final PurchaseOrderMapper toDataMapper = new PurchaseOrderMapper(this, 0);
    public final SwitchDispatcher couponListMapper = new SwitchDispatcher(21);
    public final PurchaseOrderMapper toCacheMapper= new PurchaseOrderMapper(this, 1);
    public final SwitchDispatcher couponCacheMapper = new SwitchDispatcher(22);
}
