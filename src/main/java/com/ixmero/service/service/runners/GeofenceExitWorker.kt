/*
 * A WorkManager RxWorker for geofence exit reads the "geofence_id" input and loads that geofence
 * from the GeofenceRepository. It then builds a step chain shaped like the enter worker's, using
 * ActionDispatcher callbacks 13 to 15 where that worker uses its own functions. Both dependencies
 * resolve lazily on first use.
 */
package com.ixmero.service.service.runners

import app.binding.DependencyProvider
import android.content.Context
import androidx.work.rxjava3.RxWorker
import androidx.work.WorkerParameters
import ba.GeofenceRepository
import ba.GeofenceLogRepository
import bt.b0_2
import app.spot.ActionCallback as CapturingFunction
import rs.e_2
import uo.ResultFunction
import uw.a_2
import app.dispatch3.ActionDispatcher
import app.functional.TaggedCallback

class GeofenceExitWorker : RxWorker, a_2 {

    val geofenceRepository: Lazy<Any?>
    val apiService: Lazy<Any?>

    /** The geofence log store behind apiService (DependencyProvider index 19). */
    val geofenceLogRepository: GeofenceLogRepository
        get() = apiService.value as GeofenceLogRepository

    constructor(context: Context, workerParams: WorkerParameters) : super(context, workerParams) {
        geofenceRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 18))
        // Despite its name, apiService holds the GeofenceLogRepository that the getter above casts
        // it to.
        apiService = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 19))
    }

    override fun createWork(): et.b<androidx.work.ListenableWorker.Result> {
        val geofenceId = inputData.getString("geofence_id")
        val geofence: e_2<*> = (geofenceRepository.value as GeofenceRepository).getGeofence(geofenceId)
        val checked: e_2<*> = geofence.c(TaggedCallback(ActionDispatcher(13), 18))
        val filtered = bt.l_2(checked, TaggedCallback(ActionDispatcher(14), 19), 2)
        val single = b0_2(filtered, 1)
        // The geofence id is captured here with this worker, so this step sees the same id that
        // getGeofence was given.
        val registered = et.b(single, TaggedCallback(CapturingFunction(this, 13, geofenceId), 20), 2)
        val mapped = et.b(registered, TaggedCallback(ActionDispatcher(15), 21), 0)
        return et.b(mapped, ResultFunction(22), 1)
    }
}
