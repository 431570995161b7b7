/*
 * Runs the paid-tour payment flow under Robolectric against the test server. Both tests start the
 * payment screen with a tour priced "500" with tax "10" and call submitOrder. They then wait for
 * the order to start the web payment screen for a result, and that intent, with its Order, builds
 * PaymentOptionsActivity. The first test checks the URL the WebView loaded, feeds its
 * WebViewClient a followed link and calls the page's "app" bridge. The second checks which host
 * gets cancel and which gets proceed when credentials are asked.
 */
package com.ixmero.spottour.ui.payment.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import bridge.PaymentJsInterface
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.payment.model.Order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.ixmero.spottour.app.GenericApplication
import testing.ScreenRule
import testing.authAnswersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The payment web page gets the order the payment screen placed (set_order_info) and hands it (with the tour) in its URL; a navigation inside it opens
 * ProcessPaymentActivity; the page's "app" bridge reports the result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PaymentOptionsActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun thePageGetsTheOrderAndANavigationInsideItOpensTheProcessingScreen() {
        // The payment screen as the detail opens it for a paid tour; its order (set_order_info) opens the page for result 200.
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("payment_type", "30")
            .putExtra("tour", TourType.Tour(stampRallyId = "1002", checkCd = "CAST0002", price = "500", tax = "10"))
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().also { screens += it }.get()
        payment.submitOrder() // the next button
        // peek leaves the start in the queue, so the next line can still take it; the wait is
        // needed because the order request answers asynchronously.
        waitUntil { shadowOf(payment).peekNextStartedActivityForResult() != null }
        val toPage = shadowOf(payment).nextStartedActivityForResult
        assertEquals(200, toPage.requestCode)
        val orderId = (toPage.intent.getSerializableExtra("order") as Order).orderId!!
        // single() also checks that set_order_info was sent exactly once.
        assertEquals("1002", server.received("set_order_info").single()["stamprally_id"])
        val activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java, toPage.intent).setup().also { screens += it }.get()
        val webView = PaymentOptionsActivity.getBinding(activity).webView
        val web = shadowOf(webView)
        val url = web.lastLoadedUrl
        // The URL is passed as the failure message, and the "&" after 550 keeps a value such as
        // 5500 from passing.
        assertTrue(url, url.startsWith("https://shop.example/payments/") && url.contains("order_id=$orderId") && url.contains("total_price=550&"))

        // A link followed inside the page: the screen opens the processing screen for result 200.
        val link = Uri.parse("https://service.example/payments/card?x=1")
        // A hand-built main-frame GET with a user gesture, as the WebView would pass for a tapped
        // link.
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the navigation itself instead of letting the WebView load
        // it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, request))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(200, started.requestCode)
        assertEquals(ProcessPaymentActivity::class.java.name, started.intent.component?.className)
        assertEquals(link.toString(), started.intent.getStringExtra("payment_url"))
        // The order is handed on to the processing screen, checked by its id.
        assertEquals(orderId, (started.intent.getSerializableExtra("order") as Order).orderId)

        // The page's "app" bridge reports a failed payment: the screen shows the failure dialog.
        val bridge = web.getJavascriptInterface("app") as PaymentJsInterface
        bridge.paymentResponseCallBack("""{"result":1}""")
        // Idles the main looper so anything the callback posted runs before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun thePaymentPageGivesItsCredentialsOnlyToItsOwnHost() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("payment_type", "30")
            .putExtra("tour", TourType.Tour(stampRallyId = "1002", checkCd = "CAST0002", price = "500", tax = "10"))
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().also { screens += it }.get()
        payment.submitOrder()
        waitUntil { shadowOf(payment).peekNextStartedActivityForResult() != null }
        val toPage = shadowOf(payment).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java, toPage.intent).setup().also { screens += it }.get()
        val webView = PaymentOptionsActivity.getBinding(activity).webView
        // The answers come back in the order the hosts are given: the foreign host is cancelled
        // and the page's own host proceeds.
        assertEquals(listOf("cancel", "proceed"), authAnswersOf(webView, "other.example", "shop.example"))
    }
}
