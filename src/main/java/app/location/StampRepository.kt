/*
 * Reads the stored GPS logs once and converts each record into a domain entity.
 */
package app.location

import app.gps.GpsLogRepository
import com.ixmero.domain.component.location.entity.GpsLogEntity
import com.ixmero.local.component.location.model.GpsLogCache
import io.reactivex.rxjava3.core.Observable

/** The GPS logs stored on the device, read once as domain entities (GpsLogger sends them on). */
class StampRepository(private val repository: GpsLogRepository) {
    /**
     * take(1) ends the stream after the first list: three stored logs give one emission of three
     * entities, and later changes to the store are not seen.
     */
    @Suppress("UNCHECKED_CAST")
    fun createObservable(params: Any?): Observable<List<GpsLogEntity>> =
        (repository.getGps() as Observable<List<GpsLogCache>>).take(1).map { logs ->
            logs.map { GpsLogEntity(it.accessDate, it.latitude, it.longitude, it.isBackground, it.isOffline, it.isStart) }
        }
}
