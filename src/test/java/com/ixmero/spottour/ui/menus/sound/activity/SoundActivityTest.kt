/*
 * Opens the sound-effect screen from drawer item 5 and checks that sound starts enabled in the
 * preferences. After a tap on the mute button, only silent is enabled. The preferences are read
 * from the Koin context once the screen is set up.
 */
package com.ixmero.spottour.ui.menus.sound.activity

import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.openFromDrawer
import java.time.Duration

/** The sound-effect screen (drawer item 5) keeps exactly one of sound / silent / vibrate enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class SoundActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val screens get() = rule.screens

    @Test
    fun soundIsTheFirstModeAndATapSwitchesToAnother() {
        // openFromDrawer counts from zero, so 4 is drawer item 5.
        val (main, intent) = openFromDrawer(4)
        screens += main
        val activity = Robolectric.buildActivity(SoundActivity::class.java, intent).setup().also { screens += it }.get()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        assertTrue(prefs.isEnabled("is_sound_enable"))

        // The screen's click guard ignores taps within its interval after the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The mute button selects silent, and the three checks after it show that the one tap also
        // turned sound and vibrate off.
        activity.binding.btnMute.performClick()

        assertTrue(prefs.isEnabled("is_silent_enable"))
        assertFalse(prefs.isEnabled("is_sound_enable"))
        assertFalse(prefs.isEnabled("is_vibrate_enable"))
    }
}
