/*
 * Function object for one geofence captured at construction, run as a step in the geofence stream.
 * On error it registers event 1 for that geofence in the background and completes. With tour data
 * it builds the notification message from the spot whose key matches the geofence. With a geofence
 * result it registers event 0 or 1 depending on whether data came back.
 */
package app.geofence3

import com.ixmero.domain.component.geofence.entity.BaseGeofenceEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.service.service.runners.GeofenceEnterWorker
import app.dispatch3.ActionDispatcher
import app.rx.RxCallbackAdapter as ErrorHandler
import at.a_2 as ObserverCallback

/**
 * Branch chosen by kind: 0 handles an error, 1 builds the message from tour data, any other value
 * loads the stamp from a geofence result.
 */
class GeofenceTourAction(
    private val worker: GeofenceEnterWorker,
    private val geofence: GeofenceEntity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // The throwable itself is not inspected; any error leads to the same registration.
                val it = it as Throwable
                val single =
                    worker.registerEvent(1, geofence.geofenceId.toString())
                val fallbackHandler = ErrorHandler(19)
                val dispatchHandler = ErrorHandler(ActionDispatcher(4), 20)
                // The subscription is not kept, so registration runs independently while the
                // Completable below finishes the stream at once.
                single.subscribe(
                    ObserverCallback(dispatchHandler, 3, fallbackHandler)
                )
                io.reactivex.rxjava3.core.Completable.complete()
            }

            1 -> {
                val it = it as BaseTourEntity
                val tourEntity = it.data?.firstOrNull()
                // Searches only the first tour entry and takes the name of the spot matching the
                // geofence's spotKey; no match throws.
                val imageUrl =
                    tourEntity?.spotData?.firstOrNull { it.spotKey == geofence.spotKey }?.spotName
                        ?: throw IllegalStateException("Empty notification message")
                val message = worker.buildMessage(
                    geofence.langKey.toString(),
                    imageUrl
                )
                // Returns a new entity with the message, leaving the captured geofence unchanged.
                geofence.copy(message = message)
            }

            else -> {
                val it = it as BaseGeofenceEntity
                // Null data registers event 1 and present data registers 0; the registerEvent
                // result is what this branch returns.
                if (it.data == null) {
                    worker.registerEvent(1, geofence.geofenceId.toString())
                } else {
                    worker.registerEvent(
                        0,
                        geofence.geofenceId.toString()
                    )
                }
            }
        }
    }
}
