/*
 * Declares storage for tour-set status: save an entry, fetch one by string key, or clear with no
 * key given.
 */
package app.cache;

import com.ixmero.local.component.tour.model.TourSetStatusCache;

import rs.a_2;
import rs.m_2;

public interface TourSetStatusCacheStore {
    a_2 clearTourSetStatus();

    m_2 getTourSetStatus(String str);

    a_2 saveTourSetStatus(TourSetStatusCache tourSetStatusCache);
}
