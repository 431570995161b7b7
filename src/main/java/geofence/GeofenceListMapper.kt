/*
 * Converts a geofence list into one of several results, picked by the index fixed at construction.
 */
package geofence

import com.ixmero.data.component.status.entity.GeofenceData as Geofence

// Applies one of the owner's list transformations, chosen by index.
class GeofenceListMapper(val owner: InterruptionStore, val index: Int) : (List<Geofence>) -> Any {
  override fun invoke(list: List<Geofence>): Any {
    // Any index besides 0, 1 or 2 clears the repository, then saves the list mapped to entities.
    return when (index) {
      0 -> owner.mappers.toDomain(list)
      1 -> owner.mappers.toUi(list)
      2 -> owner.mappers.toDomain(list)
      else -> owner.repository.clear().andThen(owner.repository.setGeofence(owner.mappers.toEntity(list)))
    }
  }
}
