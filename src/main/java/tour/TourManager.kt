package tour

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import app.functional.SpotBroadcaster
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.ixmero.local.component.tour.model.TourCache
import app.geofence2.GeofenceUseCase
import com.ixmero.domain.component.geofence.entity.BaseGeofenceEntity
import com.ixmero.service.model.geofence.GeofenceService
import com.ixmero.service.model.geofence.getNearestGeofences
import com.ixmero.service.model.geofence.withinPeriod
import com.ixmero.service.model.spot.ScanType
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.model.spot.getInRangeSpots
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Watches the joined tours while the service runs: location fixes every 3 seconds give the spots
 * in range and in stamp range (handed to the scan scheduler), and the server's geofences nearest
 * to the user are registered with Play Services.
 */
class TourManager(
    val context: Context,
    val preferences: SharedPreferences,
    private val geofenceUseCase: GeofenceUseCase,
    val tourRepository: TourFetcher,
    val spotRepository: SpotFetcher,
    private val scanScheduler: SpotBroadcaster
) {
    val geofenceClient = GeofenceClient(context, preferences)
    val disposables = CompositeDisposable()

    var tours: List<TourCache> = emptyList()
        private set
    var spots: List<SpotDataService> = emptyList()
        private set

    fun start() {
        // High accuracy, every 3000 ms at most 1000 ms apart.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3000L)
            .setMinUpdateIntervalMillis(1000L)
            .build()
        geofenceClient.start(request) { location, _ -> onLocationChanged(location) }
        scanGeofences()
    }

    /** Stops the geofence client and drops the running subscriptions (as TourService does on destroy). */
    fun release() {
        geofenceClient.stop()
        disposables.clear()
    }

    fun update(tours: List<TourCache>, spots: List<SpotDataService>) {
        this.tours = tours
        this.spots = spots
    }

    /** Spots within their stamp range count as GPS hits; all spots in range are listed too. */
    fun onLocationChanged(location: Location) {
        val inRange = spots.getInRangeSpots(location)
        val nearby = inRange.filter { spot ->
            val distance = spot.distance
            val stampRange = spot.stampRange
            distance != null && stampRange != null && distance <= stampRange
        }.map { it.copy(scanType = ScanType.GPS) }
        synchronized(scanScheduler) {
            scanScheduler.spotsExited2.clear()
            scanScheduler.spotsExited2.addAll(nearby)
            scanScheduler.spotsDwelled2.clear()
            scanScheduler.spotsDwelled2.addAll(inRange)
        }
    }

    /**
     * Fetches the user's geofences through GeofenceUseCase, which stores them with their send state (the
     * geofence workers read them there), and registers the 20 nearest to the last fix that are within
     * their period.
     */
    fun scanGeofences() {
        val params = mapOf(
            "stamprally_user_id" to preferences.getString("user_id", "").toString(),
            "lang" to preferences.getString("selected_lang_id", "2").toString()
        )
        disposables.add(
            geofenceUseCase.createGeofence(params).subscribeOn(Schedulers.io())
                .subscribe({ register(it as BaseGeofenceEntity) }, { })
        )
    }

    private fun register(response: BaseGeofenceEntity) {
        val now = System.currentTimeMillis()
        val geofences = response.data?.geofence.orEmpty().map {
            GeofenceService(
                geofenceId = it.geofenceId,
                geofenceType = it.geofenceType,
                stampRallyId = it.stampRallyId,
                title = it.title,
                message = it.message,
                url = it.url,
                latitude = it.latitude,
                longitude = it.longitude,
                range = it.range,
                fromDt = it.fromDt,
                toDt = it.toDt,
                langKey = it.langKey,
                spotKey = it.spotKey,
                checkCd = it.checkCd
            )
        }
        val nearest = geofences.getNearestGeofences(geofenceClient.locationClient.lastLocation)
            .filter { it.withinPeriod(now) }
            .take(20)
            .map {
                Geofence.Builder()
                    .setRequestId(it.geofenceId.toString())
                    .setCircularRegion(
                        it.latitude?.toDoubleOrNull() ?: 0.0,
                        it.longitude?.toDoubleOrNull() ?: 0.0,
                        it.range?.toFloatOrNull() ?: 100f
                    )
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build()
            }
        geofenceClient.register(nearest)
    }
}
