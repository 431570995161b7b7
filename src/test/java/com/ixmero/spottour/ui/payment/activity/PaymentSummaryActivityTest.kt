/*
 * Builds the payment page directly with a tour and an order, lets its "app" bridge report a
 * successful card payment, and follows the recorded intent into PaymentSummaryActivity. The
 * summary's binding is private and lazy, so confirm reaches it through the Kotlin delegate field,
 * presses submit and reads the result the summary set. The test then checks what the returned tour
 * carries for a TOUR-type order.
 */
package com.ixmero.spottour.ui.payment.activity

import android.app.Activity
import android.content.Intent
import app.databinding.PaymentScreenBinding
import com.ixmero.spottour.ui.home.model.tour.LimitedOption
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import bridge.PaymentJsInterface
import com.ixmero.spottour.app.GenericApplication
import testing.ScreenRule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The summary the payment page opens for a paid order marks the tour joined and hands it back to the caller on OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PaymentSummaryActivityTest {

    @get:Rule
    val rule = ScreenRule()

    /** The payment page of an order of [type] reports it paid; the summary it opens is confirmed (OK); returns the tour handed back. */
    private fun confirm(type: PaymentType): TourType.Tour {
        val app = RuntimeEnvironment.getApplication()
        // Only the order's type comes from the caller; the tour and the prices are fixed.
        val page = Robolectric.buildActivity(PaymentOptionsActivity::class.java, Intent(app, PaymentOptionsActivity::class.java)
            .putExtra("tour", TourType.Tour(stampRallyId = "1001", title = "Tour", limitedOption = LimitedOption(isOpen = "1", price = "200", tax = "10")))
            .putExtra("order", Order(orderId = "o1", type = type.value, price = "1000", tax = "10", quantity = "1", totalPrice = "1100", stampRallyId = "1001"))).setup().get()
        val bridge = shadowOf(PaymentOptionsActivity.getBinding(page).webView).getJavascriptInterface("app") as PaymentJsInterface
        // Result 0 with a method and a payment id is the success case. The options test sends
        // result 1 and gets the failure dialog instead.
        bridge.paymentResponseCallBack("""{"result":0,"method":"card","payment_id":"pay-1"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(200, started.requestCode)
        val activity = Robolectric.buildActivity(PaymentSummaryActivity::class.java, started.intent).setup().get()
        // A property declared by lazy keeps its Lazy in a field named binding$delegate, and
        // reading value creates the binding. Renaming the property or dropping by lazy breaks this
        // lookup.
        val binding = PaymentSummaryActivity::class.java.getDeclaredField("binding\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<*>
        // Moves the simulated clock forward so the tap comes 2 s after setup.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (binding.value as PaymentScreenBinding).submitButton.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertTrue(activity.isFinishing)
        // The !! fails the test if the summary handed back no tour.
        return shadow.resultIntent.getParcelableExtra("tour")!!
    }

    @Test
    fun paidTourComesBackJoined() {
        val tour = confirm(PaymentType.TOUR)
        assertEquals("1", tour.isJoining)
        // isPurchased stays null for a TOUR order, even though the tour carries a limited option.
        assertEquals(null, tour.limitedOption!!.isPurchased)
    }
}
