/*
 * Works as a function object over a pair whose first element is remote geofence data: kind 0
 * refreshes the shared bundle's logger items and returns the pair, other kinds build a
 * BaseGeofenceEntity via the bundle's clock list mapper. Unchecked casts throw ClassCastException
 * on unexpected input.
 */
package app.geofence

import com.ixmero.data.component.geofence.entity.BaseGeofenceData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.domain.component.geofence.entity.BaseGeofenceEntity
import com.ixmero.domain.component.geofence.entity.GeofenceListEntity

class GeofenceMapper(
    private val store: RequestBundle,
    private val kind: Int,
) : (Any?) -> Any? {

    // kind 0 merges remote geofences with the locally stored send state; any other kind maps to the domain entity
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val pair = p1 as Pair<*, *>
            val geofence = (pair.first as BaseGeofenceData).data
            val localGeofence = pair.second as List<GeofenceData>?
            if (geofence?.geofence?.isNotEmpty() == true) {
                val geoData = if (geofence != null) {
                    geofence.geofence?.map { gfData ->
                        val localGF = localGeofence?.find { it.geofenceId == gfData.geofenceId }
                        gfData.copy(
                            sent = localGF?.sent,
                            geofenceInterval = geofence.geofenceInterval,
                            lastSentDt = localGF?.lastSentDt
                        )
                    } ?: emptyList()
                } else emptyList()

                store.logger.setItems(geoData)
            } else {
                // An empty or null remote list clears the old items instead of keeping them.
                store.logger.items.clear()
            }

            pair
        }

        else -> {
            val pair = p1 as Pair<*, *>
            val geofence = pair.first as BaseGeofenceData
            val list: GeofenceListEntity = store.clock.listMapper(geofence.data)

            BaseGeofenceEntity(list)
        }

    }

}
