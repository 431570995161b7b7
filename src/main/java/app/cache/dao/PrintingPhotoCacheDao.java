/*
 * Contract for cached printing photos, where writes report through SaveResult and reads return an
 * ObservableFactory. Saves take a list, and updates accept one item, a list, or a String-to-String
 * map for index-based changes, with a map also used to add a page. Reads go by id or tour id, and
 * clears go by tour id, id, spot key or a list of strings.
 */
package app.cache.dao;

import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache;

import java.util.List;
import java.util.Map;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

public interface PrintingPhotoCacheDao {

    SaveResult savePrintingPhoto(List<PrintingPhotoCache> printingPhotoCaches);

    SaveResult updatePrintingPhoto(PrintingPhotoCache printingPhotoCaches);

    SaveResult updatePrintingPhoto(List<PrintingPhotoCache> printingPhotoCaches);

    SaveResult updatePrintingPhotoByIndex(Map<String, String> printingPhotoCacheMap);

    SaveResult addPrintingPhotoPage(Map<String, String> printingPhotoCacheMap);

    ObservableFactory getPrintingPhoto(String id);

    ObservableFactory getPrintingPhotos(String tourId);

    SaveResult clearByTourId(String tourId);

    SaveResult clearById(String id);

    SaveResult clearBySpotKey(String spotKey);

    SaveResult clearByList(List<String> printingPhotoCacheList);
}
