/*
 * Declares a purchase-order store with a save that takes a PurchaseOrderCache, plus a delete and a
 * lookup that both take the order key string.
 */
package purchase;

import com.ixmero.local.component.purchase.model.PurchaseOrderCache;

import rs.a_2;
import rs.e_2;

/**
 * The app's local store of purchase orders, keyed by order key (kept in Room by
 * PurchaseOrderSourceImpl).
 */
public interface PurchaseOrderRepository {
    a_2 savePurchaseOrder(PurchaseOrderCache order);

    a_2 deletePurchaseOrder(String orderKey);

    e_2 getPurchaseOrder(String orderKey);
}
