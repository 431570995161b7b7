package com.ixmero.spottour.ui.tour.activity

import android.app.Activity
import alert.AlertDialogFragment
import app.tour.join.AppSharedPreferences
import android.net.wifi.WifiManager
import android.view.ViewGroup
import app.ui.click.WifiAcquisitionDialogFragment
import org.robolectric.shadows.ShadowWifiInfo
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.content.DialogInterface
import app.functional.SpotBroadcaster
import com.ixmero.service.model.spot.SpotDataService
import dialog2.DialogContract
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import android.content.Intent
import android.content.pm.PackageInfo
import android.health.connect.aidl.IHealthConnectService
import java.lang.reflect.Proxy
import android.net.ConnectivityManager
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import app.tour.usecase.GetJoinedTourUseCase
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import tour.SpotFetcher
import stubs.device.AndroidCaStore
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration

/**
 * The tour detail as the tour list's row opens it (HomeFragment.openTourDetail's extras): the join
 * button asks first (DetailActivityAction 11); a free tour is joined once and its stamp images unpacked,
 * a paid one goes to payment instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class DetailActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server
    private val screens get() = rule.screens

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
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().also { screens.add(it) }.get()
        await { activity.tour != null }
        beforeTap()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.buttonJoinTour.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** With the main screen's GPS switch on (in_use), the joined dialog's OK and the battery dialog's OK go on to ask for location. */
    @Test
    fun freeTourJoinsOnceAndUnpacksItsStampImages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        val activity = joinFromDetail("1001", "HARB0001")
        val userId = ApiParams.getUserId()
        await { server.isJoined(userId, "1001") && File(activity.cacheDir, "stamp_image/bg1001.png").exists() }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()

        assertEquals(1, server.received("set_join_status").size)
        assertTrue(activity.tour!!.isJoining == "1")
        assertTrue(File(activity.cacheDir, "stamp_image/bg1001.png").exists())
        await { activity.supportFragmentManager.findFragmentByTag("after_joined_dialog") != null }
        ((activity.supportFragmentManager.findFragmentByTag("after_joined_dialog") as AlertDialogFragment).alertDialog as android.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // the battery dialog's
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    /** As above, but the battery dialog is left with the back key: the screen's onCancel goes on to ask for location. */
    @Test
    fun leavingTheBatteryDialogGoesOnToAskForLocation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        val activity = joinFromDetail("1001", "HARB0001")
        await { activity.supportFragmentManager.findFragmentByTag("after_joined_dialog") != null }
        ((activity.supportFragmentManager.findFragmentByTag("after_joined_dialog") as AlertDialogFragment).alertDialog as android.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed() // the battery dialog's
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun paidTourGoesToPaymentInsteadOfJoining() {
        val activity = joinFromDetail("1002", "CAST0002")

        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentActivity::class.java.name, next.intent.component!!.className)
        assertEquals("30", next.intent.getStringExtra("payment_type"))
        assertTrue(server.received("set_join_status").isEmpty())

        // Ordered with the castle's coupon, unpaid; paid on the payment page, the user is joined (the app sends no join).
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, next.intent).setup().also { screens.add(it) }.get()
        val page = (PaymentActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }
            .get(payment) as Lazy<*>).value as app.databinding.PaymentScreenBaseBinding
        page.paymentView.binding.editCoupon.setText("CASTLE100")
        page.paymentView.binding.buttonApply.performClick()
        await { page.paymentView.binding.layoutOptionCoupon.visibility == android.view.View.GONE }
        page.btnNext.performClick()
        await { server.received("set_order_info").isNotEmpty() }
        val order = server.received("set_order_info").single()
        assertEquals(listOf("30", "CASTLE100", "440"), listOf(order["type"], order["coupon_code"], order["total_price"]))
        val userId = ApiParams.getUserId()
        assertTrue(!server.isJoined(userId, "1002"))
        server.markOrderPaid(com.google.gson.JsonParser.parseString(server.orders()).asJsonArray.last().asJsonObject["order_id"].asString)
        assertTrue(server.isJoined(userId, "1002"))
        assertTrue(server.received("set_join_status").isEmpty())
    }

    /** A join the server can't be reached for is queued in Room (sent later by the offline sync). */
    @Test
    fun joinWithoutTheServerIsQueued() {
        joinFromDetail("1001", "HARB0001") { server.stop() }
        val joined = GlobalContext.get().get<GetJoinedTourUseCase>()
        var queued = emptyList<JoinTourEntity>()
        await { queued = joined.execute("1001").subscribeOn(Schedulers.io()).blockingFirst(); queued.isNotEmpty() }

        assertEquals("1001", queued.single().stampRallyId)
        assertEquals(true, queued.single().isOffline)
    }

    /** A spot row of a tour the main screen's list stored opens the spot screen with its tour and spot. */
    @Test
    fun aSpotOfAListedTourOpensWithItsTour() {
        val spot = openListedSpot("12")
        assertEquals("1001", spot.tour?.stampRallyId)
        assertEquals("Lighthouse", spot.spotData?.spotName)
    }

    /** The spot screen's tour comes from the list's stored copy, whose detail keeps the travel time (1 h 30 min, on foot). */
    @Test
    fun aListedToursStoredDetailKeepsItsTravelTime() {
        val detail = openListedSpot("12").tour?.detail
        assertEquals(1, detail?.requiredHour)
        assertEquals(30, detail?.requiredMin)
        assertEquals("1,0,0", detail?.transportationFlag)
    }

    /**
     * The spot's MAP button opens the tour map on that spot, whose "open in map app" hands the spot to a map
     * app; with Health Connect on the device (its app installed, its service a stand-in), the steps view sends the
     * walked steps and distance.
     */
    @Test
    fun theMapButtonOpensTheMapWhoseSpotGoesToAMapApp() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
        val service = Proxy.newProxyInstance(IHealthConnectService::class.java.classLoader, arrayOf(IHealthConnectService::class.java)) { _, _, _ -> null }
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, service as IHealthConnectService)
        val spot = openListedSpot("12")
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

    /** The spot screen of [spotKey] of tour 1001 as the main screen's list opens it (the list stores the tour); [gpsOn]: its GPS switch turned on first. */
    private fun openListedSpot(spotKey: String, gpsOn: Boolean = false): DetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        if (gpsOn) MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        // the list's answer is stored in Room (tours with their spots) off the main thread
        val dao = GlobalContext.get().get<TourDao>()
        await {
            @Suppress("UNCHECKED_CAST")
            Single.wrap(dao.getToursWithSpots() as SingleSource<List<TourRoom>>).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .blockingGet().any { it.stampRallyId == "1001" } && home.tourList.any { (it as? TourType.Tour)?.stampRallyId == "1001" }
        }
        val tour = home.tourList.filterIsInstance<TourType.Tour>().first { it.stampRallyId == "1001" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
        ActionCallback(tour, tour.spotData!!.first { it.spotKey == spotKey }, 6).invoke(intent)
        val spot = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().also { screens.add(it) }.get()
        await { spot.tour != null }
        return spot
    }

    /** The spot screen of [spotKey] once a registered user joined tour 1001, on a device with Bluetooth on (else it asks for it first). */
    private fun openJoinedSpot(spotKey: String, gpsOn: Boolean = false): DetailActivity {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", server.userIdFor("device-17"))
        joinFromDetail("1001", "HARB0001")
        await { server.isJoined(ApiParams.getUserId(), "1001") }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        return openListedSpot(spotKey, gpsOn).also { ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) }
    }

    /**
     * The tour service's location_update with the spot [spotKey] in range (what its scan sends once started for the
     * stamp): one of the spots it watches, the joined tours' stored spots as SpotFetcher reads them.
     */
    private fun foundByTheService(spotKey: String) {
        var spot: SpotDataService? = null
        await {
            spot = GlobalContext.get().get<SpotFetcher>().fetch(null).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .blockingFirst().firstOrNull { it.spotKey == spotKey }
            spot != null
        }
        SpotBroadcaster.broadcastSpots(RuntimeEnvironment.getApplication(), arrayListOf(spot!!), arrayListOf(spot!!))
    }

    /** With the GPS switch on (in_use), TAGCast spots in range while Bluetooth is off ask for Bluetooth (DetailActivityCallback 15). */
    @Test
    fun spotsInRangeWithBluetoothOffAskForBluetooth() {
        val spot = openJoinedSpot("12", gpsOn = true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        foundByTheService("13")
        await { spot.supportFragmentManager.findFragmentByTag("bluetoothDialog") != null }
        assertTrue(spot.supportFragmentManager.findFragmentByTag("bluetoothDialog") != null)
    }

    /**
     * On the spot screen of a joined tour the QR button opens the scanner; the code it reads (the spot's
     * JSON under AES with its QR password, as the stand-in makes them) is handed back, the tour service finds the
     * spot in range and the found-stamp dialog's OK sends the stamp with its QR value (set_spot).
     */
    @Test
    fun aScannedQrCodeTakesTheSpotsStamp() {
        val spot = openJoinedSpot("12")
        spot.binding.toolbar.imageScanStamp.performClick()

        val scan = shadowOf(spot).nextStartedActivityForResult
        assertEquals(CustomQRScanActivity::class.java.name, scan.intent.component!!.className)
        val aes = Cipher.getInstance("AES").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec("Lighthouse2QRkey".toByteArray(), "AES")) }
        val code = java.util.Base64.getEncoder().encodeToString(aes.doFinal("{\"spot_public_id\":\"SP1102\",\"public_id\":\"T1001\"}".toByteArray()))
        shadowOf(spot).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        assertEquals("12", shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getStringExtra("stamp_spot_key"))
        foundByTheService("12")

        var found: DialogContract? = null
        await { found = spot.supportFragmentManager.findFragmentByTag("collected_stamp_dialog_Lighthouse") as DialogContract?; found != null }
        (found!!.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The stand-in takes the stamp only with the scanned code as its qr_value.
        await { server.stampAcquired(ApiParams.getUserId(), "1001", "12") != null }
        assertTrue(server.stampAcquired(ApiParams.getUserId(), "1001", "12") != null)
    }

    /**
     * A Wi-Fi spot's button asks get_wifi_info; the licence dialog's connect asks the server-given Wi2 login
     * (with its x-api-key) for the network's credentials and the tour service for the spot; with the spot in range
     * the network is suggested, and once the device is on the spot's SSID the stamp goes out with it (set_spot).
     */
    @Test
    fun aWifiSpotTakesItsStampOnTheSpotsNetwork() {
        val app = RuntimeEnvironment.getApplication()
        AndroidCaStore.install() // the device's CA store, where the screen finds the Wi2 network's root CA
        val spot = openJoinedSpot("11")
        spot.binding.toolbar.imageScanStamp.performClick()
        var licence: WifiAcquisitionDialogFragment? = null
        await { licence = spot.supportFragmentManager.findFragmentByTag("GetStampWifiDialog") as WifiAcquisitionDialogFragment?; licence != null }
        (licence!!.requireView() as ViewGroup).getChildAt(6).performClick() // its connect button (binding_7)

        await { spot.wifiConfig != null }
        assertEquals("spottour_free@secure", spot.wifiConfig?.identity) // the Wi2 login's network id
        assertEquals("11", shadowOf(app).nextStartedService.getStringExtra("stamp_spot_key"))
        foundByTheService("11")
        await { shadowOf(spot).peekNextStartedActivityForResult() != null }
        val suggestion = shadowOf(spot).nextStartedActivityForResult
        assertEquals("android.settings.WIFI_ADD_NETWORKS", suggestion.intent.action)
        shadowOf(spot).receiveResult(suggestion.intent, Activity.RESULT_OK, Intent())

        // The device joins the suggested network.
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("spottour_free") }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
        await { server.stampAcquired(ApiParams.getUserId(), "1001", "11") != null }
        assertTrue(server.received("set_spot").first()["data"].orEmpty().contains("\"wifi_ssid\":\"spottour_free\""))
    }
}
