/*
 * Opens the notice list from drawer item 1 and checks its order and the detail screen that a
 * tapped row starts. openNotice holds the shared path. It builds the list from the drawer's
 * intent, waits for three rows, checks the request's usage_type and the titles, then taps a row
 * and builds NotificationDetailActivity from the intent that tap started. The rule's language is
 * the "2" entry of texts.json, so the link text can be compared with server.text for "2".
 */
package com.ixmero.spottour.ui.menus.notification.activity

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.TourActivity
import jp.lanrador.spotstamprally.R
import notification.NotificationHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.openFromDrawer
import testing.row
import testing.waitUntil
import java.io.File
import java.time.Duration

/**
 * Drawer item 1 lists the notices of get_information_list (usage_type 1), newest first; a tapped rich
 * notice opens its detail, which shows the notice's web page when the device is online.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class NotificationActivityTest {

    /**
     * The language is the JSON object under key "2" of the texts file, passed as a string; the
     * path is relative to the test's working directory.
     */
    @get:Rule
    val rule = ScreenRule(online = true, language = JSONObject(File("stubs/server/data/texts.json").readText()).getJSONObject("2").toString())
    private val server get() = rule.server
    private val screens get() = rule.screens

    /** Drawer item 1's list (three notices, usage_type 1), then the detail of the notice in [index]'s row. */
    private fun openNotice(index: Int): NotificationDetailActivity {
        val (main, intent) = openFromDrawer(0)
        screens += main
        val list = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().also { screens += it }.get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_notification)!!
        // The elvis gives 0 while the adapter is unset, so the wait ends only once all three
        // notices are bound.
        waitUntil { (recycler.adapter?.itemCount ?: 0) == 3 }
        assertEquals("1", server.received("get_information_list").last()["usage_type"])
        // newest first, though the stand-in's data holds them out of release-date order
        assertEquals(listOf("Harbour walk opened", "Welcome", "Castle tour guide"), (0..2).map { (row(recycler, it) as NotificationHolder).binding.hintText.text.toString() })

        // The two-second jump keeps the row tap clear of the click guard's interval after the
        // clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (row(recycler, index) as NotificationHolder).binding.rowLayout.performClick()
        // nextStartedActivity takes the tap's intent off the list's queue, so the detail is built
        // from exactly what the row started.
        return Robolectric.buildActivity(NotificationDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().also { screens += it }.get()
    }

    @Test
    fun drawerItem1ListsTheNoticesAndARichOneOpensItsPage() {
        val binding = NotificationDetailActivity.getBindingView(openNotice(0))
        // Row 0 is notice 502, whose page is loaded from the server's base url under
        // files/richtext/502.html.
        assertEquals(server.baseUrl() + "files/richtext/502.html", shadowOf(binding.webView as WebView).lastLoadedUrl)
        // a list notice has no "don't show again" box (interrupt notices only: MainActivityTest), a full-page one no tour link
        assertFalse(binding.agreeCheck.isShown || binding.tourLink.isShown)
    }

    /** A rich notice of a tour (notice 503, its page inside the detail) shows the tour link, which opens the tour. */
    @Test
    fun aRichNoticesTourLinkOpensItsTour() {
        val detail = openNotice(2)
        val binding = NotificationDetailActivity.getBindingView(detail)
        // Notice 503's page is loaded in customWebView, not in the webView that notice 502 uses.
        assertEquals(server.baseUrl() + "files/richtext/503.html", shadowOf(binding.customWebView).lastLoadedUrl)
        assertTrue(binding.tourLink.isShown)
        // The link text is language 2's HowToExitButton text followed by a full-width "＞".
        assertEquals(server.text("2", "HowToUse", "HowToExitButton") + "＞", binding.tourLink.text.toString())

        // The two-second jump keeps the link tap clear of the click guard's interval after the
        // previous tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        binding.tourLink.performClick()
        var tour: Intent? = null
        // generateSequence drains started intents until it reaches null, keeping the first one
        // that targets TourActivity, so other screens started first do not end the wait; the
        // lambda stores it in tour.
        waitUntil { tour = generateSequence { shadowOf(detail).nextStartedActivity }.firstOrNull { it.component?.className == TourActivity::class.java.name }; tour != null }
        // Notice 503 belongs to tour 1002, which the parcel's stampRallyId must carry.
        assertEquals("1002", tour!!.getParcelableExtra<TourType.Tour>("tour")!!.stampRallyId)
    }
}
