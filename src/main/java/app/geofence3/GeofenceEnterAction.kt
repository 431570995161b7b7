/*
 * Function object for the geofence-entry stream, holding a worker for its helpers. Branch 0 checks
 * the first geofence and either passes it straight on or fetches its spot, then hands the result
 * to the next step. Any other branch turns a prepared message into a system notification whose tap
 * opens the geofence URL. Every rejected input ends in IllegalStateException.
 */
package app.geofence3

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import app.ixritra.MultiActionFunction
import app.functional.TaggedCallback
import app.support.NotificationHelper
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.status.entity.shouldSend
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.service.service.runners.GeofenceEnterWorker
import reactive.ObservableFactory

/**
 * Dispatches on kind: branch 0 takes a geofence list and yields an observable, any other value takes
 * one GeofenceEntity and posts its notification.
 */
class GeofenceEnterAction(
    private val worker: GeofenceEnterWorker,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // Unchecked cast; only the first element is used, and an empty list throws.
                val list = it as List<GeofenceEntity>
                val geofence = list.firstOrNull() ?: throw IllegalStateException(
                    "Empty geofence"
                )
                // Values go through toString, so a null id is sent as the text "null".
                val params = mapOf(
                    "stamprally_id" to geofence.stampRallyId.toString(),
                    "check_cd" to geofence.checkCd.toString(),
                )
                // Built once here and passed into the spot branch below; the type "1" branch does
                // not use it.
                val header = worker.buildParams(params)
                if (geofence.shouldSend()) {
                    // Type "1" skips the spot lookup and emits the geofence unchanged.
                    if (geofence.geofenceType == "1") {
                        return ObservableFactory.just(geofence)
                    } else {
                        // A failed spot fetch is replaced with an empty SpotDataEntity, so the
                        // next step still runs instead of the stream failing.
                        return rs.e_2.box(worker.spotFetcher.getSpot(
                            geofence.spotKey
                        ).onErrorReturnItem(
                            SpotDataEntity()
                        )).c(
                            TaggedCallback(
                                MultiActionFunction(
                                    worker,
                                    header,
                                    geofence,
                                    18
                                ),
                                12
                            )
                        )
                    }
                } else {
                    throw IllegalStateException("Invalid lastUpdateDt")
                }
            }

            else -> {
                val geofence = it as GeofenceEntity
                val message = geofence.message
                // A null or blank message throws rather than posting an empty notification.
                if (message.isNullOrBlank().not()) {
                    val notificationManager: NotificationManager =
                        NotificationHelper.getNotificationManager(
                            worker.context
                        )
                    val intent = Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setData(
                            Uri.parse(
                                geofence.url
                            )
                        )
                    // The request code comes from the current millis cut to Int, so separate
                    // notifications usually get separate PendingIntents rather than sharing one.
                    val pendingIntent = PendingIntent.getActivity(
                        worker.context,
                        System.currentTimeMillis().toInt(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val notification: Notification = NotificationHelper.buildNotification(
                        worker.context,
                        geofence.title,
                        geofence.message,
                        pendingIntent,
                        256
                    )
                    // Using geofenceId as the id makes a later entry for the same geofence replace
                    // its earlier notification; `!!` throws if the id is null.
                    notificationManager.notify(geofence.geofenceId!!.toInt(), notification)
                    // Returns the entity so later steps still receive it.
                    return geofence
                } else {
                    throw IllegalStateException(
                        "Empty notification message"
                    )
                }
            }
        }
    }
}
