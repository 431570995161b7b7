/*
 * Opens the in-app web page from the main screen's drawer and checks, through the shadow WebView,
 * which URL it loaded and how the toolbar's back acts on its history.
 */
package com.ixmero.spottour.ui.web.activity

import android.webkit.WebView
import com.ixmero.spottour.app.GenericApplication
import jp.lanrador.spotstamprally.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.openFromDrawer

/** Drawer item 7 opens the in-app web page on the privacy policy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class WebViewActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val screens get() = rule.screens

    @Test
    fun drawerItem7LoadsThePrivacyPolicy() {
        // Index 6 is the drawer item the class comment calls item 7; it gives the main screen and
        // the intent it started.
        val (main, intent) = openFromDrawer(6)
        screens += main
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().also { screens += it }.get()
        assertEquals("https://app.example/privacy/", shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    /** The toolbar's back after a link followed inside the page goes back in it; the screen stays open. */
    @Test
    fun backAfterALinkInThePageReturnsToIt() {
        val (main, intent) = openFromDrawer(6)
        screens += main
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().also { screens += it }.get()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView)!!)
        // The two entries give the shadow WebView a page to go back to.
        webView.pushEntryToHistory("https://app.example/privacy/")
        webView.pushEntryToHistory("https://app.example/privacy/cookies")

        activity.bindingOf().toolbar.btnLeft.performClick()
        assertFalse(activity.isFinishing)
        // Back went to the earlier page once instead of finishing the screen.
        assertEquals(1, webView.goBackInvocations)
    }
}
