/*
 * Holds what the set_gps send needs: the log repository and preferences, the mapper from log
 * entity to request row, and the request builder over API. createObservable hands this syncer and
 * the logs to FunctionDispatcher kind 29 and returns what it builds.
 */
package gps

import android.content.Context
import android.content.SharedPreferences
import app.database.adapter.FunctionDispatcher
import app.gps.GpsLogRepository
import app.support.DateUtils
import com.ixmero.domain.component.location.entity.GpsLogEntity
import com.ixmero.network.service.API
import com.ixmero.remote.component.status.response.BaseStatusResponse
import com.ixmero.service.model.gps.GpsLogService
import io.reactivex.rxjava3.core.Observable

/**
 * Sends the stored GPS logs to the server (set_gps): FunctionDispatcher's last branch picks the
 * logs of the send window and builds the request; [lastSent] is the window's start.
 */
class GpsLogSyncer(
    val context: Context,
    val prefs: SharedPreferences,
    val gpsLogRepository: GpsLogRepository,
    api: API,
) {
    /**
     * Stays 0 until something sets it.
     */
    var lastSent: Long = 0L

    /** Domain log to the form sent in the request's "data" list. */
    val ixriTraFactory = LogMappers()

    /** The set_gps request for a parameter map. */
    val observableFactory = SetGpsRequest(api)

    /**
     * The cast is unchecked: if the dispatcher returns anything else, the failure shows only where
     * the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun createObservable(logs: List<GpsLogEntity>): Observable<BaseStatusResponse> =
        FunctionDispatcher(this, 29).invoke(logs) as Observable<BaseStatusResponse>

    class LogMappers {
        // A null accessDate is formatted as time 0. A null latitude or longitude stays null.
        val ixriTraMapper: (GpsLogEntity) -> GpsLogService = {
            GpsLogService(
                DateUtils.formatTimeMillis(it.accessDate ?: 0L, "yyyy-MM-dd HH:mm:ss"),
                it.latitude?.toString(),
                it.longitude?.toString(),
                flag(it.isBackground),
                flag(it.isOffline),
                flag(it.isStart)
            )
        }

        // Only true gives "1"; false and null both give "0".
        private fun flag(value: Boolean?) = if (value == true) "1" else "0"
    }

    class SetGpsRequest(private val api: API) {
        /**
         * Every value is sent as a string and null becomes "", so {lat=35.6, flag=null} goes out
         * as {lat="35.6", flag=""}.
         */
        fun create(params: Map<String, Any?>): Observable<BaseStatusResponse> =
            api.setGPS(params.mapValues { it.value?.toString() ?: "" })
    }
}
