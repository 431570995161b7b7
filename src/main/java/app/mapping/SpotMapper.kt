/*
 * Exposes its conversion as a function value rather than a method, so it can be passed straight to
 * a map step.
 */
package app.mapping

import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.ixmero.spottour.ui.tour.model.Spot

/** The stamp receiver's mapper: a found spot to the stamp entity the save use case stores (fields one to one). */
class SpotMapper {
    /**
     * Builds a new entity on each call. The listed fields carry over unchanged, and any entity
     * field not named here keeps its default.
     */
    val mapper: (Spot) -> SpotEntity = { spot ->
        SpotEntity(
            spotKey = spot.spotKey,
            accessDt = spot.accessDt,
            stampRallyId = spot.stampRallyId,
            spotId = spot.spotId,
            entityNumber = spot.entityNumber,
            latitude = spot.latitude,
            longitude = spot.longitude,
            qrValue = spot.qrValue,
            wifiSSID = spot.wifiSSID,
            isOffline = spot.isOffline,
            isAcquired = spot.isAcquired,
            isSent = spot.isSent,
        )
    }
}
