/*
 * Drives the multi-prize list and prize detail screens under Robolectric against the rule's server
 * for user "device-24". Each test first marks stamps on the server, then detailOf opens the list
 * for tour 1001, taps one of its two prizes and opens the detail from the intent the list started.
 * The detail's get button starts either the pass-code screen (request 203) or, after a confirm
 * dialog, the payment screen (201). Each test opens that next screen from the started intent and
 * checks what the server received.
 */
package com.ixmero.spottour.ui.tour.activity

import testing.storeListedTours
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.databinding.EditFormBinding
import app.databinding.PaymentScreenBaseBinding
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
import testing.ScreenRule
import testing.authAnswersOf
import testing.waitUntil
import java.time.Duration

/**
 * The prize detail as the multi-prize list opens it, for a user who joined the tour and has the prize's stamps:
 * its pass code is accepted and a paid prize is ordered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class MultiPrizeDetailActivityTest {

    @get:Rule
    val rule = ScreenRule(user = "device-24", online = true)
    private val server get() = rule.server
    private val screens get() = rule.screens
    /**
     * The server keys users by its own id, so stamps are marked under the id it maps to this
     * device name.
     */
    private val userId get() = server.userIdFor("device-24")

    @After
    fun tearDown() {
        // aPaidPrizeIsOrderedWithACoupon sets language strings, so they are reset after every test
        // rather than carried into the next.
        LanguageManager().reset()
    }

    /**
     * The controller is added to the rule's screens before setup, then the created, started and
     * resumed activity is returned.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /**
     * Reads the activity's private lazy binding through Kotlin's generated "binding$delegate"
     * field by reflection; reading value creates the binding if it was not yet made.
     */
    private fun <T> bindingOf(activity: Any): T {
        // T is unchecked, so a wrong binding type fails only where the caller first uses the
        // result.
        @Suppress("UNCHECKED_CAST")
        return (activity.javaClass.getDeclaredField("binding\$delegate").apply { isAccessible = true }.get(activity) as Lazy<T>).value
    }

    /** The tours kept by the home list, then the prize list's tap on prize [index]: the detail it opens, shown. */
    private fun detailOf(index: Int): MultiPrizeDetailActivity {
        storeListedTours()
        val app = RuntimeEnvironment.getApplication()
        val list = open(MultiPrizeActivity::class.java, Intent(app, MultiPrizeActivity::class.java).putExtra("tour_id", "1001"))
        val prizes = list.binding.recyclerView
        waitUntil { prizes.adapter!!.itemCount == 2 }
        // Without a measure and layout the RecyclerView holds no view holders, so
        // findViewHolderForAdapterPosition would give null and the !! would throw.
        prizes.measure(0, 0); prizes.layout(0, 0, 1000, 2000)
        prizes.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // The detail is built from the very intent the list started for result, so it carries what
        // the tap put in it.
        val detail = open(MultiPrizeDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        val views = MultiPrizeDetailActivity.bindingOf(detail)
        // The detail is ready once its root is shown and the get button is enabled.
        waitUntil { views.layoutRoot.visibility == View.VISIBLE && views.prizeGetButton.isEnabled }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        return detail
    }

    @Test
    fun aWrongPassCodeShowsTheErrorThenTheServersPassCodeIsAcceptedAndTheAnimationFollows() {
        // Stamp 11 of tour 1001 is enough for prize 0, the one titled Sticker.
        server.markStamped(userId, "1001", "11")
        val detail = detailOf(0)
        assertEquals("Sticker", MultiPrizeDetailActivity.bindingOf(detail).prizeTitle.text.toString())
        MultiPrizeDetailActivity.bindingOf(detail).prizeGetButton.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(203, started.requestCode)

        val screen = open(PrizeCodeActivity::class.java, started.intent)
        val views = bindingOf<EditFormBinding>(screen)
        // The field masks its text once the pass-code screen is set up, so input is typed only
        // after that.
        waitUntil { views.inputField.transformationMethod is PasswordTransformationMethod }
        assertEquals(View.GONE, views.prizeCodeError.visibility)
        views.inputField.setText("0000")
        // Clicking the label submits the code; "0000" is refused and the error appears.
        views.labelView.performClick()
        assertEquals(View.VISIBLE, views.prizeCodeError.visibility)
        views.inputField.setText("1111")
        views.labelView.performClick()
        // The next screen starts only after the accepted code has been sent, so the wait comes
        // before reading the server.
        waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val sent = server.received("put_prize_info").single()
        // The put_prize_info request carries the typed code and the first prize's sub id P1.
        assertEquals("1111" to "P1", sent["passcode"] to sent["prize_sub_id"])
        assertEquals(PrizeAcceptAnimationActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun thePrizePageGivesItsCredentialsOnlyToItsOwnHost() {
        server.markStamped(userId, "1001", "11")
        val page = MultiPrizeDetailActivity.bindingOf(detailOf(0)).mainText
        assertEquals(listOf("cancel", "proceed"), authAnswersOf(page, "other.example", Uri.parse(page.url).host))
    }

    @Test
    fun aPaidPrizeIsOrderedWithACoupon() {
        // Stamps 11, 12 and 13 are marked for prize 1.
        server.markStamped(userId, "1001", "11", "12", "13")
        LanguageManager().setLanguage(RuntimeEnvironment.getApplication(), """{"Common":{"common_dialog_ok":"OK"}}""")
        val detail = detailOf(1)
        MultiPrizeDetailActivity.bindingOf(detail).prizeGetButton.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets the work posted by the dialog's OK button start the payment
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(201, started.requestCode)

        val payment = open(PaymentActivity::class.java, started.intent)
        val page = bindingOf<PaymentScreenBaseBinding>(payment)
        val form = page.paymentView.binding
        form.editCoupon.setText("WELCOME10")
        form.buttonApply.performClick()
        // The coupon counts as applied once check_coupon_code was received and its option row is
        // hidden.
        waitUntil { server.received("check_coupon_code").isNotEmpty() && form.layoutOptionCoupon.visibility == View.GONE }
        page.btnNext.performClick()
        waitUntil { server.received("set_order_info").isNotEmpty() }
        val order = server.received("set_order_info").single()
        // The order is for the second prize, P2: price 300, and total 297, which is 3 less after
        // the coupon.
        assertEquals(listOf("51", "P2", "WELCOME10", "300", "297"),
            listOf(order["type"], order["other_id"], order["coupon_code"], order["price"], order["total_price"]))
    }
}
