/*
 * Declares storage for joined and suspended tour caches, with string-keyed lookup and clear
 * operations, a list-all read, and saves that return a_2 results.
 */
package app.cache;

import com.ixmero.local.component.detail.model.JoinTourCache;
import com.ixmero.local.component.detail.model.SuspendTourCache;

import rs.a_2;
import rs.e_2;

public interface JoinedTourCacheStore {
    a_2 clearJoinedTour(String str);

    a_2 clearSuspendedTour(String str);

    e_2 getJoinedTour(String str);

    e_2 getJoinedTours();

    e_2 getSuspendedTour(String str);

    a_2 saveJoinedTour(JoinTourCache joinTourCache);

    a_2 saveSuspendedTour(SuspendTourCache suspendTourCache);
}
