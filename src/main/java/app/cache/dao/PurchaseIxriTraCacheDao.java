/*
 * Contract to save, read and clear cached PurchaseIxriTra data. None of the calls takes a key, and
 * writes report through SaveResult.
 */
package app.cache.dao;

import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

public interface PurchaseIxriTraCacheDao {

    SaveResult savePurchasePhotoBooks(PurchaseIxriTraCache ixriTra);

    ObservableFactory getPurchasePhotoBooks();

    SaveResult clear();

}
