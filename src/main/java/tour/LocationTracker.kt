/*
 * Keeps two separate LocationClient instances: fixes from locationClient feed locationCallback and
 * are stored, while fixes from sendLocationClient only pace the uploads. Storing and uploading
 * both run as RxJava chains on the io scheduler. Their subscriptions are kept in one
 * CompositeDisposable, so disposing it cancels whatever is still running. Both chains subscribe
 * with empty success and error handlers, so callers hear of neither results nor errors.
 */
package tour

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import app.gps.GpsLogRepository
import app.location.StampRepository
import app.support.DateUtils
import com.ixmero.local.component.location.model.GpsLogCache
import com.ixmero.network.service.API
import gps.GpsLogSyncer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import x5.DeviceInfo

/**
 * The service's GPS log: each fix of [locationClient] is stored, and on each fix of
 * [sendLocationClient] the stored fixes are sent to the server (set_gps) and removed.
 */
class LocationTracker(
    val context: Context,
    val preferences: SharedPreferences,
    private val gpsLogRepository: GpsLogRepository,
    private val api: API
) {
    val locationClient = LocationClient(preferences)
    val sendLocationClient = LocationClient(preferences)
    val disposables = CompositeDisposable()

    /**
     * Regular fixes are always stored with isStart false.
     */
    val locationCallback: (Location, Location?) -> Unit = { location, _ -> onLocationChanged(location, false) }

    /**
     * Stores the fix. [isStart] marks the fix replayed when the app comes back to the foreground;
     * otherwise the log is marked background while the app is only created.
     */
    fun onLocationChanged(location: Location, isStart: Boolean) {
        val isBackground = if (isStart) false else DateUtils.isInCreatedState()
        // The log time is when the fix is stored, taken from Calendar, not the Location's own
        // time. The fifth field is true whenever getNetworkStatus returns anything other than "1".
        val log = GpsLogCache(
            Calendar.getInstance().timeInMillis,
            location.latitude,
            location.longitude,
            isBackground,
            DeviceInfo.getNetworkStatus(context) != "1",
            isStart
        )
        disposables.add(
            gpsLogRepository.setGps(log)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    /** Sends the stored logs as one set_gps request (GpsLogSyncer: FunctionDispatcher's send window, request and clean-up). */
    fun sendGpsLogs() {
        // Reads the stored logs and skips an empty list before any GpsLogSyncer is made; a new
        // StampRepository and GpsLogSyncer are built on every call.
        disposables.add(
            StampRepository(gpsLogRepository).createObservable(null)
                .filter { it.isNotEmpty() }
                .flatMap { GpsLogSyncer(context, preferences, gpsLogRepository, api).createObservable(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }
}
