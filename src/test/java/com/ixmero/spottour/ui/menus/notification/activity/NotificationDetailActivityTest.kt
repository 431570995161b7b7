/*
 * Builds NotificationDetailActivity directly from an intent holding a Notification and checks
 * three paths: the page's JavaScript bridge asking for the easy application, back navigation
 * inside the web view, and a plain notice's tour link. Each test first sets the state it needs
 * through Koin. That is the user and insurance subscriber through AppSharedPreferences and API,
 * the stored insurance dates through InsuranceViewModel, or the listed tours through
 * storeListedTours. The rule runs online and keeps every built screen.
 */
package com.ixmero.spottour.ui.menus.notification.activity

import android.content.Intent
import android.webkit.WebView
import app.inject.lazy.EasyApplicationDialog
import app.insurance.viewmodel.InsuranceViewModel
import app.notification.NotificationWebBridge
import app.tour.join.AppSharedPreferences
import com.ixmero.network.service.API
import com.ixmero.presentation.component.insurance.model.InsuranceModel
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.storeListedTours
import testing.waitUntil
import java.time.Duration

/** Notification detail screens of the insurance notices and a tour's notice (the list item's own is in NotificationActivityTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class NotificationDetailActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)

    /** With an insurance kept on the device, a notice page's easy step offers the easy application with it. */
    @Test
    fun theEasyStepOffersTheEasyApplicationWithTheStoredInsurance() {
        val server = rule.server
        val app = RuntimeEnvironment.getApplication()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        // u-40 is the id that the subscriber is registered under and that the later
        // get_insurance_subscriber request must carry.
        prefs.putString("user_id", "u-40")
        prefs.putString("user_info", "{}")
        // The subscriber is registered through the app's own API, and blockingFirst waits for the
        // reply, so the record exists before the screen asks for it.
        GlobalContext.get().get<API>().setInsuranceSubscriber(
            mapOf("stamprally_user_id" to "u-40", "type" to "40", "user_nm1" to "Yamada", "user_nm2" to "Taro",
                "birthday" to "19800101", "start_dt" to "20270101", "end_dt" to "20270101")
        ).blockingFirst()
        // A paid insurance's dates are kept on the device (saveInsuranceDates: InsurancePaymentFragment, PaymentSelectionActivity).
        InsuranceViewModel().saveInsuranceDates(listOf(InsuranceModel(orderId = "O1", startDt = "20270101", type = "40", accompany = "[]")))

        // The notice is marked rich, with richTextType "1" and a page url, so the detail has a web
        // view whose bridge can be read.
        val notice = Notification(informationId = "N40", title = "Insurance")
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java,
            Intent(app, NotificationDetailActivity::class.java).putExtra("notification", notice)).setup().also { rule.screens += it }.get()
        // The bridge is the object the screen registered on its web view under the JavaScript name
        // "app"; calling it directly does what the page's script would do.
        val bridge = shadowOf(NotificationDetailActivity.getBindingView(page).webView as WebView).getJavascriptInterface("app") as NotificationWebBridge
        bridge.notifyEasyStepToApp("")
        // The wait ends once a fragment tagged Easy_Dialog_Noti exists, and only then are the
        // request and the dialog checked.
        waitUntil { page.supportFragmentManager.findFragmentByTag("Easy_Dialog_Noti") != null }
        assertEquals("u-40", server.received("get_insurance_subscriber").last()["stamprally_user_id"])
        val dialog = page.supportFragmentManager.findFragmentByTag("Easy_Dialog_Noti") as EasyApplicationDialog
        // The dialog's subscriber must be the one registered for u-40, of type 40.
        assertEquals("40", dialog.subscriber?.type)
    }

    /** Back after a link followed inside a rich notice's page goes back to the notice's page; the screen stays open. */
    @Test
    fun backAfterALinkInTheNoticesPageReturnsToIt() {
        val app = RuntimeEnvironment.getApplication()
        val notice = Notification(informationId = "N41", title = "Insurance")
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java,
            Intent(app, NotificationDetailActivity::class.java).putExtra("notification", notice)).setup().also { rule.screens += it }.get()
        val webView = shadowOf(NotificationDetailActivity.getBindingView(page).webView as WebView)
        // Two history entries give the web view a previous page; with only one there would be
        // nothing to go back to.
        webView.pushEntryToHistory("https://notice.example/insurance")
        webView.pushEntryToHistory("https://notice.example/insurance/plans")

        page.onBackPressed()
        assertFalse(page.isFinishing)
        // goBackInvocations counts goBack calls, and exactly one shows that back was spent on the
        // page.
        assertEquals(1, webView.goBackInvocations)
    }

    /**
     * A plain notice of a tour (as the list's plain notices come, of the stand-in's tour 1001): its tour link reads the
     * tour the main screen's list stored by its id (getTourByCK) and opens its stamp card and, as it is not joined, its detail.
     */
    @Test
    fun aTourNoticesLinkOpensTheTour() {
        // The listed tours are stored first so that tour 1001 can be read by its id when the link
        // is tapped.
        storeListedTours()
        val app = RuntimeEnvironment.getApplication()
        // checkCd is empty and stampRallyId is 1001; isRichText "0" makes this a plain notice.
        val notice = Notification(informationId = "503", stampRallyId = "1001", checkCd = "", title = "Harbour walk", message = "Open")
            .apply { isRichText = "0"; richTextType = "0" }
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java,
            Intent(app, NotificationDetailActivity::class.java).putExtra("notification", notice)).setup().also { rule.screens += it }.get()
        // The two-second jump keeps the link tap clear of the click guard's interval after the
        // clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        NotificationDetailActivity.getBindingView(page).tourLink.performClick()
        // peekNextStartedActivity waits without taking the intent off the queue, so both started
        // intents are still there to read.
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }

        // The two intents are keyed by class name, so their order does not matter; if either is
        // missing, getValue throws.
        val started = listOf(shadowOf(page).nextStartedActivity, shadowOf(page).nextStartedActivity).associateBy { it.component!!.className }
        // The suppression covers the deprecated getParcelableExtra on the next line.
        @Suppress("DEPRECATION")
        assertEquals("Harbour walk", started.getValue(TourActivity::class.java.name).getParcelableExtra<TourType.Tour>("tour")!!.title)
        assertEquals("1001", started.getValue(DetailActivity::class.java.name).getStringExtra("tour_id"))
    }
}
