/*
 * Contract to save, update, read by id and clear by id a cached AllTourCache, where writes return
 * SaveResult and reads return an ObservableFactory.
 */
package app.cache.dao;

import com.ixmero.local.component.ixritra.model.all.AllTourCache;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

public interface TourCacheDao {

    SaveResult saveAllTour(AllTourCache allTourCache);

    SaveResult updateAllTour(AllTourCache allTourCache);

    ObservableFactory getAllTour(String id);

    SaveResult clear(String id);

}
