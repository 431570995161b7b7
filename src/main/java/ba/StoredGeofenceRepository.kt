/*
 * Keeps the stored geofences whose id equals geofenceId. It calls the use case with null, narrows
 * each emitted list to GeofenceEntity items, matches them by id and boxes the result in e_2.
 */
package ba

import app.source2.GetGeofencesUseCase
import com.ixmero.domain.component.status.entity.GeofenceEntity
import io.reactivex.rxjava3.core.ObservableSource
import rs.e_2

/**
 * The stored geofences (the geofence table as domain entities, [GetGeofencesUseCase]) with one id.
 */
class StoredGeofenceRepository(private val getGeofencesUseCase: GetGeofencesUseCase) : GeofenceRepository {
    /**
     * A null geofenceId matches only entities whose id is null, and items that are not
     * GeofenceEntity are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getGeofence(geofenceId: String?): e_2<List<GeofenceEntity>> =
        e_2.box(getGeofencesUseCase.getGeofences(null).map { list ->
            (list as List<*>).filterIsInstance<GeofenceEntity>().filter { it.geofenceId == geofenceId }
        } as ObservableSource<List<GeofenceEntity>>)
}
