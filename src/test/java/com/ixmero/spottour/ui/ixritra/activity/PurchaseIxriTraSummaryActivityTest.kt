package com.ixmero.spottour.ui.ixritra.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.model.Order
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ApiServer

/** Job 29: the photo book's summary places the order and, with the server's order id, opens the payment options (PurchaseSummaryResultHandler kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PurchaseIxriTraSummaryActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        // An online device: the screen asks ConnectivityManager for an internet capability.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aPlacedOrderGoesOnToThePaymentOptions() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_uuid", "uuid-29")
        val book = PurchaseIxriTra(stamprally_id = "1001", type = "3", price = "3000", tax = "300", quantity = "1", total = "3300")
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseIxriTraSummaryActivity::class.java).putExtra("data", book)
        val activity = Robolectric.buildActivity(PurchaseIxriTraSummaryActivity::class.java, intent).setup().get()

        activity.binding.btnCardConfirm.performClick()
        var started = shadowOf(activity).nextStartedActivity
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(PaymentOptionsActivity::class.java.name, started!!.component!!.className)
        val order = started.getSerializableExtra("order") as Order
        assertTrue(server.orders(), server.orders().contains("\"order_id\":\"${order.orderId}\""))
    }
}
