package com.ixmero.spottour.ui.menus.sound.activity

import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import testing.openFromDrawer
import java.time.Duration

/** Job 48: the sound-effect screen (drawer item 5) keeps exactly one of sound / silent / vibrate enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class SoundActivityTest {

    private lateinit var server: ApiServer
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
    }

    @After
    fun tearDown() {
        screens.forEach { it.close() }
        stopKoin()
        server.stop()
    }

    @Test
    fun soundIsTheFirstModeAndATapSwitchesToAnother() {
        val (main, intent) = openFromDrawer(4)
        screens += main
        val activity = Robolectric.buildActivity(SoundActivity::class.java, intent).setup().also { screens += it }.get()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        assertTrue(prefs.isEnabled("is_sound_enable"))

        // The screen's click guard ignores taps within its interval after the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.btnMute.performClick()

        assertTrue(prefs.isEnabled("is_silent_enable"))
        assertFalse(prefs.isEnabled("is_sound_enable"))
        assertFalse(prefs.isEnabled("is_vibrate_enable"))
    }
}
