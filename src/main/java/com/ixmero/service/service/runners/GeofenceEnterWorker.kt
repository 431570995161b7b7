/*
 * A WorkManager RxWorker loads the geofence named by its "geofence_id" input from the
 * GeofenceRepository and passes it through a chain of tagged callbacks that ends in a
 * ListenableWorker result. Two of those callbacks receive this worker, and one receives the
 * geofence id as well. Every dependency comes from DependencyProvider by index, is resolved lazily
 * and is cast where it is used. The helper methods build the common form fields for the geofence
 * post, build the localized message with the spot name filled in, and register an event from an id
 * and a name.
 */
package com.ixmero.service.service.runners

import app.support.DateUtils
import app.binding.DependencyProvider
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.work.rxjava3.RxWorker
import androidx.work.WorkerParameters
import ba.GeofenceEventRepository
import ba.GeofenceRepository
import language.LanguageManager
import bt.b0_2
import bt.p0_2
import app.spot.ActionCallback as CapturingFunction
import rs.e_2
import uo.ResultFunction
import uw.a_2
import x5.DeviceInfo
import app.dispatch3.ActionDispatcher
import app.functional.TaggedCallback
import app.action.SpotFetcher
import app.action.ToursFetcher
import app.geofence2.GeofenceUseCase
import app.tour.mapping.TourEntityFunction
import app.tour.mapping.TourEntityMapper
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import ba.GeofenceLogRepository
import app.geofence3.GeofenceEnterAction as WorkerFunction

class GeofenceEnterWorker : RxWorker, a_2 {

    val context: Context
    /**
     * Each of these holds whatever DependencyProvider yields for its index, so a field's name need
     * not match its type. The getters below and the methods of this class cast the value to the
     * type they need, and a different type fails with ClassCastException at that access.
     */
    val apiService: Lazy<Any?>
    val notificationHelper: Lazy<Any?>
    val spotRepository: Lazy<Any?>
    val geofenceRepository: Lazy<Any?>
    val languageManager: Lazy<Any?>
    val eventRepository: Lazy<Any?>
    val userRepository: Lazy<Any?>
    val workScheduler: Lazy<Any?>
    val preferences: Lazy<Any?>

    /** The spot fetcher behind spotRepository (DependencyProvider index 11). */
    val spotFetcher: SpotFetcher
        get() = spotRepository.value as SpotFetcher

    /** The geofence log store behind userRepository (DependencyProvider index 15). */
    val geofenceLogRepository: GeofenceLogRepository
        get() = userRepository.value as GeofenceLogRepository

    /** The spot entity -> service mapper of the TourEntityMapper behind apiService (DependencyProvider index 9). */
    val spotDataMapper: TourEntityFunction
        get() = (apiService.value as TourEntityMapper).spotDataMapper

    /** The tour list use case behind notificationHelper (DependencyProvider index 10). */
    val tourUseCase: ToursFetcher
        get() = notificationHelper.value as ToursFetcher

    /** The geofence post use case behind workScheduler (DependencyProvider index 16). */
    val geofenceApi: GeofenceUseCase
        get() = workScheduler.value as GeofenceUseCase

    /** The geofence post's form fields: the common request parameters plus [params]. */
    fun toRequestBody(params: Map<String, String>): Map<String, String> = buildParams(params)

    /**
     * No dependency is resolved here: each lazy calls its DependencyProvider only on first access,
     * and SYNCHRONIZED makes concurrent first reads share one value.
     */
    constructor(context: Context, workerParams: WorkerParameters) : super(context, workerParams) {
        this.context = context
        apiService = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 9))
        notificationHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 10))
        spotRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 11))
        geofenceRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 12))
        languageManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 13))
        eventRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 14))
        userRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 15))
        workScheduler = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 16))
        preferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 17))
    }

    override fun createWork(): et.b<androidx.work.ListenableWorker.Result> {
        // getString returns null when the input has no "geofence_id", and that null is passed to
        // getGeofence and to the later step unchanged.
        val geofenceId = inputData.getString("geofence_id")
        val geofence: e_2<*> = (geofenceRepository.value as GeofenceRepository).getGeofence(geofenceId)
        // The two WorkerFunction callbacks get this worker with 0 and 1 as their second argument,
        // and each callback in the chain carries its own TaggedCallback tag, 14 to 17.
        val checked: e_2<*> = geofence.c(TaggedCallback(WorkerFunction(this, 0), 14))
        val filtered = p0_2(checked, TaggedCallback(WorkerFunction(this, 1), 15), 0)
        val single = b0_2(filtered, 0)
        // The id read above is captured here with this worker, so this step sees the same id that
        // was used for the lookup.
        val registered = et.b(single, TaggedCallback(CapturingFunction(this, 12, geofenceId), 16), 2)
        val mapped = et.b(registered, TaggedCallback(ActionDispatcher(12), 17), 0)
        return et.b(mapped, ResultFunction(21), 1)
    }

    fun buildParams(map: Map<String, String>): Map<String, String> {
        val sharedPreferences = preferences.value as SharedPreferences
        val mapOf: Map<String, String> = mapOf(
            Pair(
                "uu_id",
                sharedPreferences.getString("user_uuid", "").toString()
            ),
            Pair("app_ver", DateUtils.getVersionName(context)),
            Pair(
                "sdk_ver",
                sharedPreferences.getString("sdk_version", "").toString()
            ),
            Pair("d_nm", DeviceInfo.getDeviceName()),
            Pair("os_type", "2"),
            Pair("os_ver", Build.VERSION.SDK_INT.toString()),
            Pair("net_status", DeviceInfo.getNetworkStatus(context)),
            Pair(
                "is_bluetooth",
                if (context.getPackageManager().hasSystemFeature("android.hardware.bluetooth") &&
                    try {
                        // The adapter is queried only when the device reports the Bluetooth
                        // feature; getDefaultAdapter can return null or the call can throw, and
                        // any exception gives "0".
                        BluetoothAdapter.getDefaultAdapter().isEnabled
                    } catch (e: Exception) {
                        false
                    }
                ) "1" else "0"
            ),
            Pair(
                "lang",
                sharedPreferences.getString("selected_lang_id", "2").toString()
            ),
            Pair(
                "stamprally_user_id",
                sharedPreferences.getString("user_id", "").toString()
            )
        )
        // Map plus lets the caller's entries win, so passing "lang" to "x" replaces the stored
        // language in the result.
        return mapOf + map
    }

    // The key is split at the first "_" into the two parts of the message lookup
    fun buildMessage(key: String, spotName: String): String {
        // The key must contain "_", because indexOf gives -1 otherwise and substring(0, -1)
        // throws. For "a_b_c" the prefix is "a" and the suffix is "b_c".
        val prefix = key.substring(0, key.indexOf("_"))
        val suffix = key.substring(key.indexOf("_") + 1, key.length)
        // Every "__spot__" in the looked-up text is replaced case-sensitively by spotName.
        return (languageManager.value as LanguageManager).getMessage(context, prefix, suffix)
            .replace("__spot__", spotName, false)
    }

    /**
     * The geofence with its message built from the name of its spot (matched by spot key) in the
     * freshly fetched tours; a spot missing from them gives an empty name.
     */
    fun resolveGeofence(geofence: GeofenceEntity, tour: BaseTourEntity): GeofenceEntity {
        // Spots of all tour data are scanned in order, so with repeated spot keys the first match
        // wins; null data or null spot lists count as empty.
        val spot = tour.data.orEmpty().flatMap { it.spotData.orEmpty() }.firstOrNull { it.spotKey == geofence.spotKey }
        return geofence.copy(message = buildMessage(geofence.langKey.toString(), spot?.spotName.orEmpty()))
    }

    fun registerEvent(id: Int, name: String): at.f {
        return (eventRepository.value as GeofenceEventRepository).register(Pair(id, name))
    }
}
