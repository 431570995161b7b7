/*
 * Turns a geofencing broadcast from Google Play services location into one background work request
 * for each triggering fence. onReceive reads the transition and error extras and rebuilds each
 * fence from its parceled bytes. It wraps the transition and fences in a ConverterRegistry. Enter
 * events then queue GeofenceEnterWorker jobs and exit events queue GeofenceExitWorker jobs through
 * TourDatabase. Each job's input holds only the fence's request id under geofence_id. Other
 * transitions, and broadcasts with neither fences nor an error code, queue nothing.
 */
package com.ixmero.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import com.ixmero.service.service.runners.GeofenceEnterWorker
import com.ixmero.service.service.runners.GeofenceExitWorker
import com.google.android.gms.internal.location.zzek as zzdh
import com.google.android.gms.location.Geofence
import geofence.ConverterRegistry
import java.util.concurrent.TimeUnit
import workdata.GetInsuranceLocalUseCase
import workmanager.TourDatabase
import workrequest.GetAccompaniesUseCase

class GeofenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        // A value of -1 means no error code was sent; together with the fence list it decides
        // below whether an event object is built at all.
        val errorCode = intent.getIntExtra("gms_error_code", -1)
        val rawTransition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1)
        // Only the enter (1), exit (2) and dwell (4) values are kept. Anything else, such as 8,
        // collapses to -1, so it can never match a branch of the when below.
        val transitionType = if (rawTransition != -1) {
            when (rawTransition) {
                1, 2, 4 -> rawTransition
                else -> -1
            }
        } else -1

        // The fence list arrives as a serializable ArrayList whose elements are byte arrays, each
        // one a marshalled parcel.
        val rawFences = intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list")
        val fences = rawFences?.let { fencesOfBytes ->
            (fencesOfBytes as ArrayList<*>).map {
                val theBytes = it as ByteArray
                val parcel = Parcel.obtain()
                parcel.unmarshall(theBytes, 0, theBytes.size)
                // The read position must be rewound to 0 after unmarshall; otherwise
                // createFromParcel would start reading at the end of the copied data.
                parcel.setDataPosition(0)
                val fence = zzdh.CREATOR.createFromParcel(parcel)
                // The parcel goes back to the pool only after the fence has been read out of it.
                parcel.recycle()
                fence
            }
        }
        val location = intent.getParcelableExtra<Location>("com.google.android.location.intent.extra.triggering_location")
        // An event is built if fences are present or an error code was supplied; a broadcast with
        // neither is ignored entirely.
        val geofencingEvent = if (fences != null || errorCode != -1) {
            ConverterRegistry(transitionType, fences)
        } else null
        geofencingEvent?.apply {
            when (transition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                    // The isNullOrEmpty check is what makes the !! on the next line hold.
                    if (!triggeringGeofences.isNullOrEmpty()) {
                        // Each fence gets its own request, so two triggering fences produce two
                        // work requests, and they are queued together in one call.
                        val workRequests = triggeringGeofences!!.map {
                            val inputData = HashMap<String, Any>()
                            inputData["geofence_id"] = it.requestId
                            return@map GetAccompaniesUseCase(GeofenceEnterWorker::class.java).apply {
                                // Enter jobs wait 1 second (1000 ms). The check rejects a delay
                                // that would overflow a Long when added to the current wall-clock
                                // time.
                                workSpec.initialDelay = (TimeUnit.SECONDS.toMillis(1))
                                if (Long.MAX_VALUE - System.currentTimeMillis() <= workSpec.initialDelay) {
                                    throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                                }
                                val d = GetInsuranceLocalUseCase(inputData)
                                GetInsuranceLocalUseCase.serialize(d)
                                workSpec.input = d
                            }.build()
                        }
                        TourDatabase.getInstance(context).enqueue(workRequests)
                    }
                }
                Geofence.GEOFENCE_TRANSITION_EXIT -> {
                    if (!triggeringGeofences.isNullOrEmpty()) {
                        val workRequests = triggeringGeofences!!.map {
                            val inputData = HashMap<String, Any>()
                            inputData["geofence_id"] = it.requestId
                            // Exit jobs get no initial delay, unlike enter jobs.
                            return@map GetAccompaniesUseCase(GeofenceExitWorker::class.java).apply {
                                val d = GetInsuranceLocalUseCase(inputData)
                                GetInsuranceLocalUseCase.serialize(d)
                                workSpec.input = d
                            }.build()
                        }
                        TourDatabase.getInstance(context).enqueue(workRequests)
                    }
                }
            }
        }
    }
}
