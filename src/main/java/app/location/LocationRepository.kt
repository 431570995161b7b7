/*
 * Converts one GPS fix from its domain entity into the store's cache record and hands it to the
 * GPS log store.
 */
package app.location

import app.gps.GpsLogRepository
import com.ixmero.domain.component.location.entity.GpsLogEntity
import com.ixmero.local.component.location.model.GpsLogCache
import io.reactivex.rxjava3.core.Completable

/**
 * The GPS log GpsLogger writes each fix to: the domain entity is stored as a cache record in the
 * device's GPS log store.
 */
class LocationRepository(private val repository: GpsLogRepository) {
    /**
     * The six fields are passed in constructor order; the Completable returned is the one setGps
     * gives, with its timing and errors.
     */
    fun saveGpsLog(entity: GpsLogEntity): Completable = repository.setGps(
        GpsLogCache(
            entity.accessDate,
            entity.latitude,
            entity.longitude,
            entity.isBackground,
            entity.isOffline,
            entity.isStart
        )
    )
}
