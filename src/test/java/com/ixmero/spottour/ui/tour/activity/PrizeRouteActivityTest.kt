/*
 * Tests the routing screen, which loads a tour and then starts the screen that shows its prize.
 * routed builds the router and waits in real time, idling the main looper, until it finishes, and
 * then takes the intent it started. Most tests build the prize screen from that intent, wait for
 * the prize data, and drive the action button. When the prize is paid, the payment screen is
 * driven too, and its result is delivered back to the prize screen. tearDown resets the language
 * data, because one test sets the dialog's OK label.
 */
package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
import android.os.Looper
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import app.databinding.PaymentScreenBaseBinding
import com.google.gson.JsonParser
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import language.LanguageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.waitUntil
import testing.ScreenRule
import java.time.Duration

/**
 * Prize routing loads the tour and opens its prize screen, or the multi-prize detail a prize_id names;
 * the routed single prize, read with get_prize_info, is received by pass code when free and ordered when paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PrizeRouteActivityTest {

    @get:Rule
    val rule = ScreenRule(user = "device-23", online = true)
    private val server get() = rule.server
    private val userId get() = server.userIdFor("device-23")

    /** Starts the screen with [intent] and takes the screen it starts once the tour has loaded. */
    private fun routed(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(PrizeRouteActivity::class.java, intent).setup().get()
        // The deadline is 10_000 ms of wall time, since the tour loads on another thread while
        // this loop sleeps 20 ms between idles.
        val end = System.currentTimeMillis() + 10_000
        // The router finishing is taken as the sign that it has started its target.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // nextStartedActivity removes the intent from the shadow's queue, so a second call would
        // not see it.
        return shadowOf(activity).nextStartedActivity
    }

    @After
    fun tearDown() {
        LanguageManager().reset()
    }

    @Test
    fun thePrizeButtonsIntentOpensTheToursPrizeScreen() {
        // As CourseActivity's prize button builds it.
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java).putExtra("tour_id", "1001")
        val next = routed(intent)
        assertEquals(PrizeDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra("tour_id"))
        // Routing loads the tour itself: get_tourdetail was sent with the tour_id as
        // stamprally_id.
        assertEquals("1001", server.received("get_tourdetail").last()["stamprally_id"])
    }

    /** The routed prize screen's MAP button opens the tour map on the prize spot (SwitchClickListener 1). */
    @Test
    fun thePrizeScreensMapButtonOpensTheMapOnThePrizeSpot() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java).putExtra("tour_id", "1001")
        val prize = Robolectric.buildActivity(PrizeDetailActivity::class.java, routed(intent)).also { rule.screens += it }.setup().get()
        // A non-empty title means the tour's prize has been bound to the screen.
        waitUntil { PrizeDetailActivity.bindingOf(prize).txtTitle.text.isNotEmpty() }
        PrizeDetailActivity.bindingOf(prize).btnMap.performClick()
        val map = shadowOf(prize).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        // The map opens on spot 13, the prize spot of tour 1001 on the test server.
        assertEquals("13", map.getStringExtra("spot_id"))
    }

    /** The prize screen routed for [tourId], shown once get_prize_info's answer is in its prize; its action button tapped. */
    private fun tapThePrizeOf(tourId: String): PrizeDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java).putExtra("tour_id", tourId)
        val prize = Robolectric.buildActivity(PrizeDetailActivity::class.java, routed(intent)).also { rule.screens += it }.setup().get()
        // isPurchased is only non-null once get_prize_info's answer has been applied, and the
        // button must also be enabled before the tap counts.
        waitUntil { prize.tour?.prize?.isPurchased != null && PrizeDetailActivity.bindingOf(prize).actionButton.isEnabled }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Intents the prize screen started during setup are dropped, so the next read returns only
        // what the tap started.
        shadowOf(prize).clearNextStartedActivities()
        PrizeDetailActivity.bindingOf(prize).actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return prize
    }

    @Test
    fun aFreePrizeOpensThePassCodeScreen() {
        // Spots 11 and 12 of tour 1001 are stamped before the prize screen opens.
        server.markStamped(userId, "1001", "11", "12")
        val next = shadowOf(tapThePrizeOf("1001")).nextStartedActivityForResult
        // The free prize starts the pass-code screen with request code 201 and passes the prize's
        // title along.
        assertEquals(201, next.requestCode)
        assertEquals(PrizeCodeActivity::class.java.name, next.intent.component!!.className)
        assertEquals("Harbour postcard", next.intent.getStringExtra("prize_title"))
    }

    /** A paid prize asks first, then is ordered at its price (type 50); once the payment page has it paid, it is bought. */
    @Test
    fun aPaidPrizeIsOrderedAndBoughtOncePaid() {
        // The paid case uses tour 1002, with its spot 21 stamped.
        server.markStamped(userId, "1002", "21")
        LanguageManager().setLanguage(RuntimeEnvironment.getApplication(), """{"Common":{"common_dialog_ok":"OK"}}""")
        val prize = tapThePrizeOf("1002")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toPayment = shadowOf(prize).nextStartedActivityForResult
        // The intent's toString is the assertion message, so a failure prints everything the prize
        // screen sent.
        assertEquals(toPayment.intent.toString(), "50", toPayment.intent.getStringExtra("payment_type"))

        val payment = Robolectric.buildActivity(PaymentActivity::class.java, toPayment.intent).also { rule.screens += it }.setup().get()
        // The payment screen's lazy binding is read through its generated delegate field, as in
        // the multi-prize detail test.
        val page = (PaymentActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }
            .get(payment) as Lazy<*>).value as PaymentScreenBaseBinding
        page.btnNext.performClick()
        waitUntil { server.received("set_order_info").isNotEmpty() }
        val sent = server.received("set_order_info").single()
        // The order goes out as type 50 with price 200, tax 10 and total_price 220; 220 is 200
        // raised by 10 percent.
        assertEquals(listOf("50", "200", "10", "220"), listOf("type", "price", "tax", "total_price").map { sent[it] })
        // Placing the order alone leaves the prize unbought.
        assertEquals("0", prize.tour!!.prize!!.isPurchased)

        // server.orders() is a JSON array of orders; the newest one belongs to this test.
        val order = JsonParser.parseString(server.orders()).asJsonArray.last().asJsonObject["order_id"].asString
        server.markOrderPaid(order)
        // Only after the server has the order paid is RESULT_OK for the payment request handed to
        // the prize screen, which then finds the prize bought.
        shadowOf(prize).receiveResult(toPayment.intent, Activity.RESULT_OK, null)
        waitUntil { prize.tour?.prize?.isPurchased == "1" }
        assertEquals("1", prize.tour!!.prize!!.isPurchased)
    }

    @Test
    fun aPrizeIdOpensThatPrizesDetail() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java)
            .putExtra("tour_id", "1001").putExtra("prize_id", "P1")
        // With a prize_id extra, the router starts the multi-prize detail for that id instead of
        // the tour's prize screen.
        val next = routed(intent)
        assertEquals(MultiPrizeDetailActivity::class.java.name, next.component!!.className)
        assertEquals("P1", next.getStringExtra("prize_id"))
    }
}
