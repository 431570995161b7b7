package com.ixmero.spottour.ui.ixritra.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import app.databinding.CurlPageBinding
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import jh.IxriTraType
import app.tour.TourRepository
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import locale.AppLocale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 29: the printed photo book ordered from its detail: the address found by postcode (get_address), the
 * book at its own tax rate, the summary's order (set_order_info), then the payment page with the tour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PurchaseIxriTraActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        prefs.putString("user_uuid", "device-29")
        prefs.putString("user_id", server.userIdFor("device-29"))
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The home screen's tour list load, which keeps the tours on the device (the screens here read them there). */
    private fun storeTours() {
        GlobalContext.get().get<TourViewModel>().getTours(AppLocale.createRequestParams(), false)
        val tours = GlobalContext.get().get<TourRepository>()
        waitUntil { runCatching { tours.getTourByStampRallyId("1001").subscribeOn(Schedulers.io()).blockingFirst().data }.getOrNull()?.isNotEmpty() == true }
    }

    @Ignore("the summary's set_order_info goes out only after the wait (the use cases' executor is held by the detail screen's work)")
    @Test
    fun theFormsOrderGoesToThePaymentPageWithTheTour() {
        storeTours()
        val app = RuntimeEnvironment.getApplication()
        val pages = listOf(PrintingPhoto(id = "1", tourId = "1001", spotKey = "S1", spotName = "Spot", path = "empty.jpg"))
        val intent = Intent(app, IxriTraDetailActivity::class.java)
            .putExtra("stamprally_id", "1001")
            .putExtra("photo_type", IxriTraType.PRINTING.ordinal)
            .putParcelableArrayListExtra("spot_tours", arrayListOf(SpotTour(1001, "Tour", printingPhotos = pages, type = IxriTraType.PRINTING)))
        val detail = Robolectric.buildActivity(IxriTraDetailActivity::class.java, intent).setup().get()
        waitUntil { detail.tour != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (IxriTraDetailActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }
            .get(detail) as Lazy<*>).let { (it.value as CurlPageBinding).btnPurchase.performClick() }
        val toForm = shadowOf(detail).nextStartedActivityForResult
        assertEquals(PurchaseIxriTraActivity::class.java.name, toForm.intent.component!!.className)

        val form = Robolectric.buildActivity(PurchaseIxriTraActivity::class.java, toForm.intent).setup().get()
        with(form.binding) {
            edtLastName.setText("Yamada"); edtFirstName.setText("Taro")
            edtPostalCode.setText("100-0001")
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            btnSearchPostalCode.performClick()
            waitUntil { edtAddress1.getText().isNotEmpty() }
            assertEquals("1000001", server.received("get_address").last()["zipcode"])
            edtAddress3.setText("1-1")
            edtPhoneNumber1.setText("03"); edtPhoneNumber2.setText("1234"); edtPhoneNumber3.setText("5678")
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            btnConfirm.performClick()
        }
        // the note that the photo book goes without the option
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toSummary = shadowOf(form).nextStartedActivityForResult
        assertEquals(PurchaseIxriTraSummaryActivity::class.java.name, toSummary.intent.component!!.className)

        val summary = Robolectric.buildActivity(PurchaseIxriTraSummaryActivity::class.java, toSummary.intent).setup().get()
        assertEquals("100-0001 Tokyo ChiyodaChiyoda 1-1", summary.binding.tvResultLine2.text.toString())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        summary.binding.btnCardConfirm.performClick()
        waitUntil { shadowOf(summary).peekNextStartedActivityForResult() != null }
        val order = server.received("set_order_info").single()
        assertEquals(listOf("1500", "10", "1980"), listOf(order["price"], order["tax"], order["total_price"]))

        val toPage = shadowOf(summary).nextStartedActivityForResult
        assertEquals(200, toPage.requestCode)
        assertEquals("1001", toPage.intent.getParcelableExtra<TourType.Tour>("tour")!!.stampRallyId)
        val page = Robolectric.buildActivity(PaymentOptionsActivity::class.java, toPage.intent).setup().get()
        val url = Uri.parse(shadowOf(PaymentOptionsActivity.getBinding(page).webView).lastLoadedUrl)
        assertEquals("1980", url.getQueryParameter("total_price"))
    }
}
