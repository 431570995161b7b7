/*
 * Binds a GeofenceSourceImpl to one of its two geofence list mappers, chosen by the constructor
 * label: 0 gives mapGeofenceListById and anything else gives mapGeofenceList. SourceDispatcher
 * label 0 casts its stored function to this type and passes it to
 * GeofenceSourceImpl.applyGeofences.
 */
package app.database.adapter;

import com.ixmero.database.source.GeofenceSourceImpl;

import java.util.List;

import ku.l_2;

public final class GeofenceSourceListFunction implements l_2 {
  public final int label;
  public final GeofenceSourceImpl source;

  public GeofenceSourceListFunction(GeofenceSourceImpl geofenceSourceImpl, int i) {
    this.label = i;
    this.source = geofenceSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapGeofenceListById;
    switch (this.label) {
      case 0:
        mapGeofenceListById = GeofenceSourceImpl.mapGeofenceListById(this.source, (List) obj);
        return mapGeofenceListById;
      default:
        mapGeofenceListById = GeofenceSourceImpl.mapGeofenceList(this.source, (List) obj);
        return mapGeofenceListById;
    }
  }
}
