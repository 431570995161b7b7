package com.ixmero.spottour.ui.tour.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.health.connect.aidl.IHealthConnectService
import java.lang.reflect.Proxy
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowAlertDialog
import api.ApiParams
import com.ixmero.database.dao.TourDao
import com.ixmero.database.model.tour.TourRoom
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import app.spot.ActionCallback
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import app.tour.usecase.GetJoinedTourUseCase
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.waitUntil
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration

/**
 * Job 9: the tour detail as the tour list's row opens it (HomeFragment.openTourDetail's extras): the join
 * button asks first (DetailActivityAction 11); a free tour is joined once and its stamp images unpacked,
 * a paid one goes to payment instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class DetailActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        // An online device: the screen asks ConnectivityManager for a validated Wi-Fi network.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Screens with lifecycle receivers, closed after the test. */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.close() }
        stopKoin()
        server.stop()
    }

    /** Runs the main looper until [done] (the view models work on other threads). */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (done()) break
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Opens the detail of [tourId] and taps the join button ([beforeTap] first), then OK on the join dialog. */
    private fun joinFromDetail(tourId: String, checkCd: String, beforeTap: () -> Unit = {}): DetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("check_cd", checkCd)
            .putExtra("tour_id", tourId)
            .putExtra("allow_get_stamp", true)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        await { activity.tour != null }
        beforeTap()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.buttonJoinTour.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun freeTourJoinsOnceAndUnpacksItsStampImages() {
        val activity = joinFromDetail("1001", "HARB0001")
        val userId = ApiParams.getUserId()
        await { server.isJoined(userId, "1001") && File(activity.cacheDir, "stamp_image/bg1001.png").exists() }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()

        assertEquals(1, server.received("set_join_status").size)
        assertTrue(activity.tour!!.isJoining == "1")
        assertTrue(File(activity.cacheDir, "stamp_image/bg1001.png").exists())
    }

    @Test
    fun paidTourGoesToPaymentInsteadOfJoining() {
        val activity = joinFromDetail("1002", "CAST0002")

        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentActivity::class.java.name, next.intent.component!!.className)
        assertEquals("30", next.intent.getStringExtra("payment_type"))
        assertTrue(server.received("set_join_status").isEmpty())
    }

    /** Job 19: a join the server can't be reached for is queued in Room (sent later by the offline sync). */
    @Test
    fun joinWithoutTheServerIsQueued() {
        joinFromDetail("1001", "HARB0001") { server.stop() }
        val joined = GlobalContext.get().get<GetJoinedTourUseCase>()
        var queued = emptyList<JoinTourEntity>()
        await { queued = joined.execute("1001").subscribeOn(Schedulers.io()).blockingFirst(); queued.isNotEmpty() }

        assertEquals("1001", queued.single().stampRallyId)
        assertEquals(true, queued.single().isOffline)
    }

    /** Jobs 17, 18: a spot row of a tour the main screen's list stored opens the spot screen with its tour and spot. */
    @Test
    fun aSpotOfAListedTourOpensWithItsTour() {
        val spot = openListedSpot()
        assertEquals("1001", spot.tour?.stampRallyId)
        assertEquals("Lighthouse", spot.spotData?.spotName)
    }

    /**
     * Job 12: the spot's MAP button opens the tour map on that spot, whose "open in map app" hands the spot to a map
     * app; with Health Connect on the device (its app installed, its service a stand-in), the steps view sends the
     * walked steps and distance.
     */
    @Test
    fun theMapButtonOpensTheMapWhoseSpotGoesToAMapApp() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
        val service = Proxy.newProxyInstance(IHealthConnectService::class.java.classLoader, arrayOf(IHealthConnectService::class.java)) { _, _, _ -> null }
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, service as IHealthConnectService)
        val spot = openListedSpot()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        spot.binding.btnMap.performClick()
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(spot).nextStartedActivity).setup().also { screens += it }.get()
        waitUntil { map.tour?.spotData != null && map.stayTimesModel != null }

        map.binding.btnOpenMapApp.performClick()
        assertEquals("geo:0,0?q=35.681,139.761", shadowOf(map).nextStartedActivity.dataString)
        map.binding.stepsToggle.performClick()
        waitUntil { server.received("set_steps_distance").isNotEmpty() }
        assertEquals("1001", server.received("set_steps_distance").single()["stamprally_id"])
    }

    /** The spot screen of spot "12", opened as the main screen's list opens it once the list's tours are stored. */
    private fun openListedSpot(): DetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        // the list's answer is stored in Room (tours with their spots) off the main thread
        val dao = GlobalContext.get().get<TourDao>()
        await {
            @Suppress("UNCHECKED_CAST")
            Single.wrap(dao.getToursWithSpots() as SingleSource<List<TourRoom>>).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .blockingGet().any { it.stampRallyId == "1001" }
        }
        val tour = home.tourList.filterIsInstance<TourType.Tour>().first { it.stampRallyId == "1001" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
        ActionCallback(tour, tour.spotData!!.first { it.spotKey == "12" }, 6).invoke(intent)

        val spot = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().also { screens += it }.get()
        await { spot.tour != null }
        return spot
    }
}
