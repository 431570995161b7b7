/*
 * Contract for the cached printing tour: save, full update, a status update through
 * PrintingTourUpdateCache, lookup by id as an ObservableFactory, and a clear that takes no key,
 * with each write returning a SaveResult.
 */
package app.cache.dao;

import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache;
import com.ixmero.local.component.ixritra.model.printing.PrintingTourUpdateCache;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

public interface PrintingTourCacheDao {

    SaveResult savePrintingTour(PrintingTourCache printingTour);

    SaveResult updatePrintingTour(PrintingTourCache printingTour);

    SaveResult updateIxriTraStatus(PrintingTourUpdateCache printingTourUpdateCache);

    ObservableFactory getPrintingTour(String id);

    SaveResult clear();

}
