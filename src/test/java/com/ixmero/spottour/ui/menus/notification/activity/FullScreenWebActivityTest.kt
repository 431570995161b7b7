/*
 * Builds FullScreenWebActivity straight from an intent with a url and a web_title extra. It checks
 * that the web view was asked to load that url and that the toolbar title shows that text. No
 * ScreenRule is used here, so the test stops Koin itself after each run.
 */
package com.ixmero.spottour.ui.menus.notification.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full-screen web page loads the "url" extra under the "web_title" extra (no screen of the app starts it yet). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class FullScreenWebActivityTest {

    @After
    fun tearDown() {
        // stopKoin clears the global Koin context, so the next test can start a new one; starting
        // Koin while a context is still running throws.
        stopKoin()
    }

    @Test
    fun loadsTheGivenUrlUnderTheGivenTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenWebActivity::class.java)
            .putExtra("url", "https://news.example/page.html")
            .putExtra("web_title", "News")
        val activity = Robolectric.buildActivity(FullScreenWebActivity::class.java, intent).setup().get()

        val binding = activity.getBindingOf()
        // lastLoadedUrl is Robolectric's record of the last loadUrl call; the page itself is not
        // fetched.
        assertEquals("https://news.example/page.html", shadowOf(binding.webView as WebView).lastLoadedUrl)
        assertEquals("News", (binding.toolbar.textTitle as TextView).text.toString())
    }
}
