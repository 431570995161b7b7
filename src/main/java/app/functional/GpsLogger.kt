/*
 * Records each location as a GpsLogEntity through gpsLogRepository, then runs the stamp and spot
 * repository observables on the io scheduler. buildGpsLogEntity works out the log's flags from the
 * created state and the current network. logLocation subscribes to that chain and keeps the
 * subscription in disposables.
 */
package app.functional

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.location.ConnectivityMonitor
import app.location.GeofenceRepository
import app.location.LocationRepository
import app.location.StampRepository
import app.support.DateUtils
import app.tour.mapping.LimitedOptionMapper
import com.ixmero.domain.component.location.entity.GpsLogEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class GpsLogger(
    private val context: Context,
    private val gpsLogRepository: LocationRepository,
    private val spotRepository: ConnectivityMonitor,
    private val stampRepository: StampRepository,
    private val geofenceRepository: GeofenceRepository,
    private val preferences: SharedPreferences,
    private val gpsConfig: LimitedOptionMapper
) {

    private var lastLogTime: Long = 0
    private val locationClient = LocationProvider(preferences)
    private val currentLocationClient = LocationProvider(preferences)
    /**
     * Public so that the owner can clear or dispose it. Clearing it cancels every pending log
     * chain.
     */
    val disposables = CompositeDisposable()

    private val connectivityCallback = LocationUpdateHandler(this, 1)

    fun logLocation(location: Location, isCreatedState: Boolean) {
        val gpsLogCompletable = buildGpsLogEntity(location, isCreatedState)

        // The save must complete before stampRepository.createObservable(null) starts. Each value
        // it emits then drives spotRepository.createObservable. Both subscribe callbacks are
        // empty, so success is ignored and errors are swallowed here.
        val observer = gpsLogCompletable
            .andThen(stampRepository.createObservable(null))
            .flatMap { spotRepository.createObservable(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
        disposables.add(observer)
    }

    fun buildGpsLogEntity(location: Location, isCreatedState: Boolean): Completable {
        var isConnected = false

        // When isCreatedState is true, the log is always marked invalid (false). Otherwise the
        // flag equals DateUtils.isInCreatedState() at the moment of the call.
        val isValidLog = if (isCreatedState) false else DateUtils.isInCreatedState()

        // The timestamp is the time this method runs, not the time stored in the Location fix.
        val currentTime = Calendar.getInstance().timeInMillis

        val connMgr =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager

        // isConnected becomes true only for an active Wi-Fi or cellular network that has
        // NET_CAPABILITY_VALIDATED. A null network, null capabilities or any other transport
        // leaves it false.
        val network = connMgr.activeNetwork
        if (network != null) {
            val nw = connMgr.getNetworkCapabilities(network)
            if (nw != null) {
                if ((nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && nw.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )) || (nw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && nw.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ))
                ) isConnected = true
            }
        }

        // The fifth field receives !isConnected, so it is true when the device is offline. The
        // Completable is returned without being subscribed, so nothing is saved until a caller
        // subscribes.
        return gpsLogRepository.saveGpsLog(
            GpsLogEntity(
                currentTime,
                location.latitude,
                location.longitude,
                isValidLog,
                !isConnected,
                isCreatedState
            )
        )
    }

}
