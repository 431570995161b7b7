package com.ixmero.spottour.ui.menus.sound.activity

import android.app.Application
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.tour.join.AppSharedPreferences
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Job 48: the sound-effect screen keeps exactly one of sound / silent / vibrate enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SoundActivityTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun soundIsTheFirstModeAndATapSwitchesToAnother() {
        val activity = Robolectric.buildActivity(SoundActivity::class.java).setup().get()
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
