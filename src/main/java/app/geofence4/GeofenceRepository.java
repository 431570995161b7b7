/*
 * Declares storage operations for cached geofences: clearing them, reading all of them or those of
 * one tour id, saving a list, and updating entries by area id.
 */
package app.geofence4;

import app.cache.entity.GeofenceCache;

import java.util.List;

import reactive.ObservableFactory;
import reactive.SaveResult;

public interface GeofenceRepository
{

    SaveResult clear ();

    public abstract ObservableFactory getGeofence ();

    public abstract ObservableFactory getGeofence ( String tourId );

    SaveResult setGeofence ( List<GeofenceCache> geofences );

    SaveResult updateGeofence ( String geofenceId, String areaId );

    SaveResult updateGeofenceSent ( int count, String areaId );

}
