package com.ixmero.spottour.ui.tour.activity

import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** Job 13: fitness settings; without Health Connect on the device the switch stays off and the install prompt shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class FitSettingActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withoutHealthConnectTheSwitchStaysOffAndTheInstallPromptShows() {
        val activity = Robolectric.buildActivity(FitSettingActivity::class.java).setup().get()
        val switch = activity.binding.switchView
        assertFalse(switch.isChecked)

        switch.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(switch.isChecked)

        // The install prompt (its labels come from the language data, not loaded here).
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
