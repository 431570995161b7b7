package com.ixmero.spottour.app

import android.app.NotificationManager
import android.os.Looper
import app.language.presentation.LanguageViewModel
import com.ixmero.spottour.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** Job 1: the app starts as the launcher starts it: GenericApplication, then SplashActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class AppStartTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
    }

    @After
    fun tearDown() {
        // The application started Koin; the next test class starts its own.
        stopKoin()
        server.stop()
    }

    @Test
    fun theApplicationSetsUpAndTheLauncherScreenRuns() {
        // GenericApplication has started Koin with the app's modules and made its notification channel.
        assertNotNull(GlobalContext.get().get<LanguageViewModel>())
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel("TestChannel")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing && shadowOf(activity).nextStartedActivity == null)
    }
}
