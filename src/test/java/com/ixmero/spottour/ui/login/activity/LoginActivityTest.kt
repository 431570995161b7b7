/*
 * Opens the account-linkage screen from the main screen's drawer, then checks the URL its WebView
 * loads and the status requests made meanwhile. Setup clears LocalBroadcastManager's singleton.
 * The test stores a user uuid and id, and openFromDrawer returns the main controller with the
 * intent of the drawer row at index 10. LoginActivity is built from that intent.
 */
package com.ixmero.spottour.ui.login.activity

import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.openFromDrawer
import testing.waitUntil

/**
 * The account-linkage screen (drawer item 11) opens the social-login console for this user, app version and language.
 * (Runs under GenericApplication: LoginActivity.onResume casts the application to it.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class LoginActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Before
    fun setUp() {
        // LocalBroadcastManager keeps the application of the first test in the JVM: this test's receivers start from its own.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun loadsTheSocialLoginConsoleForTheStoredUser() {
        GlobalContext.get().get<AppSharedPreferences>().apply {
            putString("user_uuid", "uuid-1")
            putString("user_id", "501")
        }
        // The drawer indices used in these tests run one below the item numbers their class
        // comments give, so 10 here is item 11.
        val (main, intent) = openFromDrawer(10)
        screens += main
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().also { screens += it }.get()

        // No language chosen yet ("-1"): the console is asked for language 1.
        assertEquals(
            "https://app.example/console/social_login?uu_id=uuid-1&app_ver=3.0.67&os_type=2&lang=1&stamprally_user_id=501",
            shadowOf(activity.binding.webView as WebView).lastLoadedUrl
        )
        // the status is the main screen's (once); the login screen asks none (the reset it may bring: MainActivityTest)
        waitUntil { server.received("get_status").isNotEmpty() }
        assertEquals(1, server.received("get_status").size)
    }
}
