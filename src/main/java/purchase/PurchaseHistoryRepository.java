/*
 * Declares the purchase-history store: a write that takes a list of PurchaseHistoryCache and
 * returns rs.a_2, and a read that returns rs.e_2.
 */
package purchase;

import com.ixmero.local.component.purchase.model.PurchaseHistoryCache;

import java.util.List;

import rs.a_2;
import rs.e_2;

/**
 * The app's local store of purchase histories (kept in Room by PurchaseHistorySourceImpl).
 */
public interface PurchaseHistoryRepository {
    a_2 updatePurchaseHistory(List<PurchaseHistoryCache> histories);

    e_2 getPurchaseHistories();
}
