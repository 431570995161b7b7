package com.ixmero.spottour.ui.menus.notification.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.notification.Notification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 43: a rich notification (richtext type 1) is shown as its web page when the device is online. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class NotificationDetailActivityTest {

    /** Closed after the test: a screen left resumed keeps its receivers in the app-wide LocalBroadcastManager. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen?.close()
        stopKoin()
    }

    @Test
    fun richNotificationLoadsItsPageOnline() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)

        val notification = Notification(
            informationId = "502", title = "Harbour walk opened", message = "The harbour walk tour is open.",
            isRichText = "1", richTextType = "1", richTextUrl = "https://rich.example/502.html"
        )
        val intent = Intent(app, NotificationDetailActivity::class.java).putExtra("notification", notification)
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().also { screen = it }.get()

        val page = NotificationDetailActivity.getBindingView(activity).webView as WebView
        assertEquals("https://rich.example/502.html", shadowOf(page).lastLoadedUrl)
    }
}
