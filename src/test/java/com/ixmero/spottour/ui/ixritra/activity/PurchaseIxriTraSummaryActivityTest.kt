package com.ixmero.spottour.ui.ixritra.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ApiServer
import testing.waitUntil

/** Job 29: the photo book's summary places the order (set_order_info) and, with the server's order id, opens the payment options (PurchaseSummaryResultHandler kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PurchaseIxriTraSummaryActivityTest {

    private lateinit var server: ApiServer
    private var screen: ActivityController<*>? = null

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
        screen?.close()
        stopKoin()
        server.stop()
    }

    @Test
    fun aPlacedOrderGoesOnToThePaymentOptions() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_uuid", "uuid-29")
        val book = PurchaseIxriTra(stamprally_id = "1001", type = "3", price = "3000", tax = "300", quantity = "1", total = "3300")
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseIxriTraSummaryActivity::class.java).putExtra("data", book)
        val activity = Robolectric.buildActivity(PurchaseIxriTraSummaryActivity::class.java, intent).setup().also { screen = it }.get()

        activity.binding.btnCardConfirm.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sent = server.received("set_order_info").single()
        assertEquals(listOf("1001", "3000", "300", "3300"), listOf(sent["stamprally_id"], sent["price"], sent["tax"], sent["total_price"]))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(200, started.requestCode)
        assertEquals(PaymentOptionsActivity::class.java.name, started.intent.component!!.className)
        val order = started.intent.getSerializableExtra("order") as Order
        assertTrue(server.orders(), server.orders().contains("\"order_id\":\"${order.orderId}\""))
    }
}
