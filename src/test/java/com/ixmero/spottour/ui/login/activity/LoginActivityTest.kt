package com.ixmero.spottour.ui.login.activity

import android.webkit.WebView
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 53: the account-linkage screen opens the social-login console for this user, app version and language.
 * (Runs under GenericApplication: LoginActivity.onResume casts the application to it.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class LoginActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun loadsTheSocialLoginConsoleForTheStoredUser() {
        GlobalContext.get().get<AppSharedPreferences>().apply {
            putString("user_uuid", "uuid-1")
            putString("user_id", "501")
        }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // No language chosen yet ("-1"): the console is asked for language 1.
        assertEquals(
            "https://app.example/console/social_login?uu_id=uuid-1&app_ver=3.0.67&os_type=2&lang=1&stamprally_user_id=501",
            shadowOf(activity.binding.webView as WebView).lastLoadedUrl
        )
    }
}
