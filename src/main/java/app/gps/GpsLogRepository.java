/*
 * Declares ways to clear all GPS logs or one by id, read them, and store a GpsLogCache.
 */
package app.gps;

import com.ixmero.local.component.location.model.GpsLogCache;

import rs.e_2;

public interface GpsLogRepository {
    rs.a_2 clearGps();

    rs.a_2 clearGps(long id);

    e_2 getGps();

    rs.a_2 setGps(GpsLogCache gpsLogCache);
}
