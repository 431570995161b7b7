package com.ixmero.spottour.ui.menus.notification.activity

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.app.GenericApplication
import jp.lanrador.spotstamprally.R
import notification.NotificationHolder
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * Jobs 42 and 43: drawer item 1 lists the notices of get_information_list (usage_type 1), newest first; a tapped rich
 * notice opens its detail, which shows the notice's web page when the device is online.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class NotificationActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun drawerItem1ListsTheNoticesAndARichOneOpensItsPage() {
        val (main, intent) = openFromDrawer(0)
        screens += main
        val list = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().also { screens += it }.get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_notification)!!
        waitUntil { (recycler.adapter?.itemCount ?: 0) == 2 }
        assertEquals("1", server.received("get_information_list").last()["usage_type"])

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (row(recycler, 0) as NotificationHolder).binding.rowLayout.performClick()
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().also { screens += it }.get()
        val page = NotificationDetailActivity.getBindingView(detail).webView as WebView
        assertEquals(server.baseUrl() + "files/richtext/502.html", shadowOf(page).lastLoadedUrl)
    }
}
