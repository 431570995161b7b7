/*
 * Exercises GeofenceReceiver end to end under Robolectric with ScreenRule's server online.
 * joinAndStartTheTourService walks the UI to join tour 1001 and start TourService, which fetches
 * the tour's geofences and stores them in the repository. transition builds the intent Play
 * services would broadcast; each test hands that intent to the receiver, then waits on the
 * server's recorded requests, the notifications and the stored geofence rows. tearDown destroys
 * the service, cancels queued work and drops the scan SDK's key, so the next test starts without
 * them.
 */
package com.ixmero.service.receiver

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import com.ixmero.service.service.TourService
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.lanrador.helper.TGCAdapter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.waitUntil

/**
 * The tour service stores the joined tours' geofences from the server; Play services' transitions for one run
 * the enter worker (the post and the notification) and the exit worker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class GeofenceReceiverTest {

    /**
     * The fixed user name lets the code look up the server's id for it with userIdFor.
     */
    @get:Rule
    val rule = ScreenRule(user = "u-geofence", online = true)
    private val server get() = rule.server
    /**
     * Stays null until the service is built, so tearDown destroys only a service that exists.
     */
    private var service: ServiceController<TourService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        // Cancels work still queued, so none of it runs after this test has finished.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork()
        // The scan SDK's adapter lasts the whole process: the key the service started it with is dropped.
        TGCAdapter.getInstance(RuntimeEnvironment.getApplication()).setApiKey(null)
    }

    /**
     * The user joins the Harbour walk (tour 1001, geofences 801: type 1 and 802: type 2) from the main screen's tour
     * list (its row opens the detail, whose join button asks first), then turns on the main screen's GPS switch, which
     * starts the tour service for the joined tour; the service fetches the joined tours' geofences and stores them.
     */
    private fun joinAndStartTheTourService() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { rule.screens += it }.setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        // The tour list loads in the background, so the click waits until tour 1001 is in it.
        waitUntil { home.tourList.any { (it as? TourType.Tour)?.stampRallyId == "1001" } }
        HomeFragment.onTourClicked(home, home.tourList.filterIsInstance<TourType.Tour>().first { it.stampRallyId == "1001" })
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(main).nextStartedActivity).also { rule.screens += it }.setup().get()
        waitUntil { detail.tour != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        detail.binding.buttonJoinTour.performClick()
        // The join button asks for confirmation first; the positive button goes ahead with the
        // join.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { server.isJoined(server.userIdFor("u-geofence"), "1001") }

        // Location permissions, background included, are granted before the GPS switch is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        // Robolectric only records the startService from the switch, so the service is built from
        // that recorded intent and driven through create and one start command.
        service = Robolectric.buildService(TourService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // It asks on create and again once it has the joined tours (ServiceCallback 1); the second answer is stored just after.
        waitUntil { server.received("get_geofence").size == 2 && storedOrNull("801") != null && storedOrNull("802") != null }
        Thread.sleep(1500)
    }

    /** The broadcast Play services sends for a [transition] of the geofence [id]. */
    private fun transition(id: String, transition: Int): Intent {
        // A Geofence needs a region to build, but the tests identify the transition only by its
        // request id and transition type.
        val fence = Geofence.Builder().setRequestId(id).setCircularRegion(35.68, 139.76, 300f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()
        // These extra keys are the ones Play services' GeofencingEvent.fromIntent reads.
        val intent = Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
        // The geofence list extra holds serialized safe-parcelables rather than a Parcelable list,
        // so it is written through SafeParcelableSerializer.
        SafeParcelableSerializer.serializeIterableToIntentExtra(listOf(fence as com.google.android.gms.internal.location.zzek),
            intent, "com.google.android.location.intent.extra.geofence_list")
        return intent
    }

    /**
     * Blocks on the io scheduler for the stored rows with this id; singleOrNull gives null both
     * while none exists and when more than one does.
     */
    private fun storedOrNull(id: String) =
        GlobalContext.get().get<ba.GeofenceRepository>().getGeofence(id).subscribeOn(Schedulers.io()).blockingFirst().singleOrNull()

    /**
     * Throws a NullPointerException, failing the test, if the geofence is not stored.
     */
    private fun stored(id: String) = storedOrNull(id)!!

    @Test
    fun enterTransitionPostsTheGeofenceAndNotifies() {
        val app = RuntimeEnvironment.getApplication()
        joinAndStartTheTourService()

        GeofenceReceiver().onReceive(app, transition("801", Geofence.GEOFENCE_TRANSITION_ENTER))

        // The enter work is delayed by a second; the worker runs on WorkManager's own threads.
        // (The tour service's own notification is there too.)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A lambda, so each call reads the notifications as they stand at that moment.
        val texts = { notifications.allNotifications.map { shadowOf(it).contentText?.toString() } }
        // Up to 100 rounds of 200 ms of main-looper time plus a 100 ms sleep; the loop ends early
        // once a second notification and the post for 801 have both appeared.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (texts().size > 1 && server.received("get_geofence").any { it["geofence_id"] == "801" }) break
            Thread.sleep(100)
        }
        // The service's own notification has id 200; the single text left over must be the enter
        // notification's.
        assertEquals("The harbour walk starts here.", texts().single { it != shadowOf(notifications.getNotification(200)).contentText?.toString() })
        // single also fails if 801 was posted twice.
        val post = server.received("get_geofence").single { it["geofence_id"] == "801" }
        assertEquals("1001", post["stamprally_id"])
        // 801 is the type 1 geofence, and its post carries that type.
        assertEquals("1", post["geofence_type"])
        // The enter is logged as the geofence's last sent time before the post.
        assertFalse(stored("801").lastSentDt.isNullOrBlank())
    }

    /** An exit of a spot geofence (type 2) runs the exit worker, which logs it: the last sent time is cleared. */
    @Test
    fun exitTransitionOfASpotGeofenceIsLogged() {
        joinAndStartTheTourService()
        // 802 as an enter left it: logged with its time.
        GlobalContext.get().get<ba.GeofenceLogRepository>().saveGeofenceLog(Pair("1765700000000", "802")).subscribeOn(Schedulers.io()).blockingAwait()

        // The same intent shape as the enter, with only the transition type changed.
        GeofenceReceiver().onReceive(RuntimeEnvironment.getApplication(), transition("802", Geofence.GEOFENCE_TRANSITION_EXIT))

        // The exit work runs at once on WorkManager's own threads.
        waitUntil { stored("802").lastSentDt.isNullOrBlank() }
        // Cleared means an empty string, not null; the wait alone would accept either.
        assertEquals("", stored("802").lastSentDt)
    }
}
