/*
 * Contract for the cached PrintingIxriTra record: save it, read it with or without an order key,
 * and clear it for one order key or through the overload that takes no key.
 */
package app.cache.dao;

import com.ixmero.local.component.ixritra.model.purchase.PrintingIxriTraCache;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

public interface PrintingIxriTraCacheDao {

    SaveResult savePrintingIxriTra(PrintingIxriTraCache ixriTra);

    ObservableFactory getPrintingIxriTra();

    ObservableFactory getPrintingIxriTraByOrderKey(String orderKey);

    SaveResult clear(String orderKey);

    SaveResult clear();

}
