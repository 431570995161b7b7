/*
 * Walks one order of a printed photo book through four screens, each built from the intent the
 * previous one started so no screen starts another by itself. The detail's purchase button starts
 * the order form, and the form's confirm starts the summary. The summary's confirm places the
 * order and starts payment options. The stub server records get_address, set_order_info and the
 * stored orders, and the asserts read them after each step.
 */
package com.ixmero.spottour.ui.ixritra.activity

import testing.storeListedTours
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.databinding.CurlPageBinding
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.model.Order
import jh.IxriTraType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.waitUntil
import java.time.Duration

/**
 * The photo book ordered from the form the detail opens: the address found by postcode (get_address), the
 * summary the form's next opens places the order (set_order_info) and, with the server's order id, opens the payment
 * options (PurchaseSummaryResultHandler kind 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PurchaseIxriTraSummaryActivityTest {

    @get:Rule
    val rule = ScreenRule(user = "uuid-29", online = true)
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun aPlacedOrderGoesOnToThePaymentOptions() {
        storeListedTours()
        val pages = listOf(PrintingPhoto(id = "1", tourId = "1001", spotKey = "S1", spotName = "Spot", path = "empty.jpg"))
        val toDetail = Intent(RuntimeEnvironment.getApplication(), IxriTraDetailActivity::class.java)
            .putExtra("stamprally_id", "1001").putExtra("photo_type", IxriTraType.PRINTING.ordinal)
            .putParcelableArrayListExtra("spot_tours", arrayListOf(SpotTour(1001, "Tour", printingPhotos = pages, type = IxriTraType.PRINTING)))
        val detail = Robolectric.buildActivity(IxriTraDetailActivity::class.java, toDetail).setup().also { screens += it }.get()
        // Purchase is tapped only after the detail's tour is loaded and the clock has moved two
        // seconds.
        waitUntil { detail.tour != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (IxriTraDetailActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }
            .get(detail) as Lazy<*>).let { (it.value as CurlPageBinding).btnPurchase.performClick() }
        // Only the intent is kept; the form is then built from it like any started screen.
        val toForm = shadowOf(detail).nextStartedActivityForResult.intent

        val form = Robolectric.buildActivity(PurchaseIxriTraActivity::class.java, toForm).setup().also { screens += it }.get()
        with(form.binding) {
            edtLastName.setText("Yamada"); edtFirstName.setText("Taro")
            edtPostalCode.setText("100-0001")
            // Typing the postcode triggers the get_address lookup; the wait ends once the reply
            // has filled the first address line, and the remaining fields are typed after it.
            waitUntil { edtAddress1.getText().isNotEmpty() }
            edtAddress3.setText("1-1")
            edtPhoneNumber1.setText("03"); edtPhoneNumber2.setText("1234"); edtPhoneNumber3.setText("5678")
            // The fields above must already be enough to enable the confirm card.
            assertTrue(cardConfirm.isEnabled)
            // Drops the starts recorded so far, so the start read after confirm is the one it
            // made.
            shadowOf(form).clearNextStartedActivities()
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            btnConfirm.performClick()
        }
        // The note that the book goes without the option.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The zipcode is sent without its hyphen: 100-0001 as typed becomes 1000001.
        assertEquals("1000001", server.received("get_address").last()["zipcode"])

        val toSummary = shadowOf(form).nextStartedActivityForResult
        // The summary must be started for a result with 1001, the same number as the tour id.
        assertEquals(listOf(1001, PurchaseIxriTraSummaryActivity::class.java.name), listOf(toSummary.requestCode, toSummary.intent.component!!.className))
        val summary = Robolectric.buildActivity(PurchaseIxriTraSummaryActivity::class.java, toSummary.intent).setup().also { screens += it }.get()
        summary.binding.btnCardConfirm.performClick()
        // peek leaves the start in the queue, so the wait does not consume the start read below.
        waitUntil { shadowOf(summary).peekNextStartedActivityForResult() != null }
        val sent = server.received("set_order_info").single()
        // Exactly one set_order_info request may be recorded; its tour id, type, price, tax and
        // total are read by key and compared in that order.
        assertEquals(listOf("1001", "20", "1500", "10", "1980"), listOf("stamprally_id", "type", "price", "tax", "total_price").map { sent[it] })
        val started = shadowOf(summary).nextStartedActivityForResult
        // Payment options are started for a result with request code 200.
        assertEquals(200, started.requestCode)
        assertEquals(PaymentOptionsActivity::class.java.name, started.intent.component!!.className)
        val order = started.intent.getSerializableExtra("order") as Order
        // The started Order's id must appear among the server's stored orders, and a stored order
        // must carry a shipping cost of 300; each assert's message is the whole orders text, so a
        // failure shows what was stored.
        assertTrue(server.orders(), server.orders().contains("\"order_id\":\"${order.orderId}\""))
        assertTrue(server.orders(), server.orders().contains("\"shipping_cost\":\"300\""))
    }
}
