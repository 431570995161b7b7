package com.ixmero.service.receiver

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import app.geofence2.GeofenceUseCase
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.ixmero.spottour.app.GenericApplication
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.waitUntil

/** Job 20: Play services' transitions for a stored geofence run the enter worker (the post and the notification) and the exit worker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class GeofenceReceiverTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server

    @After
    fun tearDown() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork()
    }

    /** The tour's server geofences, fetched and stored as the app does (801: type 1, 802: type 2, tour 1001). */
    private fun storeTheToursGeofences() = GlobalContext.get().get<GeofenceUseCase>().createGeofence(mapOf("stamprally_id" to "1001"))
        .subscribeOn(Schedulers.io()).blockingFirst()

    /** The broadcast Play services sends for a [transition] of the geofence [id]. */
    private fun transition(id: String, transition: Int): Intent {
        val fence = Geofence.Builder().setRequestId(id).setCircularRegion(35.68, 139.76, 300f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()
        val intent = Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
        SafeParcelableSerializer.serializeIterableToIntentExtra(listOf(fence as com.google.android.gms.internal.location.zzek),
            intent, "com.google.android.location.intent.extra.geofence_list")
        return intent
    }

    private fun stored(id: String) = GlobalContext.get().get<ba.GeofenceRepository>().getGeofence(id).subscribeOn(Schedulers.io()).blockingFirst().single()

    @Test
    fun enterTransitionPostsTheGeofenceAndNotifies() {
        val app = RuntimeEnvironment.getApplication()
        storeTheToursGeofences()

        GeofenceReceiver().onReceive(app, transition("801", Geofence.GEOFENCE_TRANSITION_ENTER))

        // The enter work is delayed by a second; the worker runs on WorkManager's own threads.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (notifications.size() > 0 && server.received("get_geofence").any { it["geofence_id"] == "801" }) break
            Thread.sleep(100)
        }
        assertEquals("The harbour walk starts here.", shadowOf(notifications.allNotifications.single()).contentText)
        val post = server.received("get_geofence").single { it["geofence_id"] == "801" }
        assertEquals("1001", post["stamprally_id"])
        assertEquals("1", post["geofence_type"])
        // The enter is logged as the geofence's last sent time before the post.
        assertFalse(stored("801").lastSentDt.isNullOrBlank())
    }

    /** Job 20: an exit of a spot geofence (type 2) runs the exit worker, which logs it: the last sent time is cleared. */
    @Test
    fun exitTransitionOfASpotGeofenceIsLogged() {
        storeTheToursGeofences()
        // 802 as an enter left it: logged with its time.
        GlobalContext.get().get<ba.GeofenceLogRepository>().saveGeofenceLog(Pair("1765700000000", "802")).subscribeOn(Schedulers.io()).blockingAwait()

        GeofenceReceiver().onReceive(RuntimeEnvironment.getApplication(), transition("802", Geofence.GEOFENCE_TRANSITION_EXIT))

        // The exit work runs at once on WorkManager's own threads.
        waitUntil { stored("802").lastSentDt.isNullOrBlank() }
        assertEquals("", stored("802").lastSentDt)
    }
}
