/*
 * Declares a purchase-record store: getPurchaseRecord looks a record up by order key, and
 * savePurchaseRecord writes a PurchaseRecordCache.
 */
package purchase;

import com.ixmero.local.component.purchase.model.PurchaseRecordCache;

import rs.a_2;
import rs.m_2;

/**
 * The app's local store of purchase records, keyed by order key (kept in Room by
 * PurchaseRecordSourceImpl).
 */
public interface PurchaseRecordRepository {
    m_2 getPurchaseRecord(String orderKey);

    a_2 savePurchaseRecord(PurchaseRecordCache record);
}
