package tour

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import app.gps.GpsLogRepository
import app.support.DateUtils
import com.ixmero.local.component.location.model.GpsLogCache
import com.ixmero.network.service.API
import com.ixmero.service.model.gps.GpsLogService
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import json.JsonConverter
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

    val locationCallback: (Location, Location?) -> Unit = { location, _ -> onLocationChanged(location, false) }

    /**
     * Stores the fix. [isStart] marks the fix replayed when the app comes back to the foreground;
     * otherwise the log is marked background while the app is only created.
     */
    fun onLocationChanged(location: Location, isStart: Boolean) {
        val isBackground = if (isStart) false else DateUtils.isInCreatedState()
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

    /** Sends the stored logs as one set_gps request; they are removed only after it succeeds. */
    fun sendGpsLogs() {
        @Suppress("UNCHECKED_CAST")
        val stored = gpsLogRepository.getGps() as Observable<List<GpsLogCache>>
        disposables.add(
            stored.take(1)
                .filter { it.isNotEmpty() }
                .flatMapCompletable { logs ->
                    api.setGPS(buildParams(logs)).ignoreElements()
                        .andThen(Completable.concat(logs.map { gpsLogRepository.clearGps(it.accessDate ?: 0L) }))
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    private fun buildParams(logs: List<GpsLogCache>): Map<String, String> {
        val data = logs.map {
            GpsLogService(
                DateUtils.formatTimeMillis(it.accessDate ?: 0L, "yyyy-MM-dd HH:mm:ss"),
                it.latitude?.toString(),
                it.longitude?.toString(),
                flag(it.isBackground),
                flag(it.isOffline),
                flag(it.isStart)
            )
        }
        val bluetoothOn = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) try {
            BluetoothAdapter.getDefaultAdapter().isEnabled
        } catch (e: Exception) {
            false
        } else false
        return mapOf(
            "uu_id" to preferences.getString("user_uuid", "").toString(),
            "app_ver" to DateUtils.getVersionName(context),
            "sdk_ver" to preferences.getString("sdk_version", "").toString(),
            "d_nm" to DeviceInfo.getDeviceName(),
            "os_type" to "2",
            "os_ver" to Build.VERSION.SDK_INT.toString(),
            "net_status" to DeviceInfo.getNetworkStatus(context),
            "is_bluetooth" to if (bluetoothOn) "1" else "0",
            "lang" to preferences.getString("selected_lang_id", "2").toString(),
            "stamprally_user_id" to preferences.getString("user_id", "").toString(),
            "data" to JsonConverter.moshi
                .adapter<List<GpsLogService>>(Types.newParameterizedType(List::class.java, GpsLogService::class.java))
                .toJson(data)
        )
    }

    private fun flag(value: Boolean?) = if (value == true) "1" else "0"
}
