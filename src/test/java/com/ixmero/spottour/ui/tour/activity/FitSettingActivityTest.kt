/*
 * Each test reaches the fitness settings the way a user does. It builds the tour map for tour
 * 1001, clicks its settings button, and builds the settings screen from the intent the map started
 * for a result, so the screen gets exactly the extras the map sends. It then taps the switch on a
 * device without the health data app. After each tap or dialog click the main looper is idled so
 * posted work runs before the checks. The newest alert dialog is the prompt under test.
 */
package com.ixmero.spottour.ui.tour.activity

import android.content.DialogInterface
import android.content.Intent
import com.ixmero.spottour.app.GenericApplication
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import java.time.Duration

/**
 * Fitness settings as the map's settings button opens them; without Health Connect on the device the switch
 * stays off and the install prompt shows, whose OK opens Health Connect's store page (FunctionDispatcher 11, request 280).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class FitSettingActivityTest {

    @get:Rule
    val rule = ScreenRule()

    @Test
    fun withoutHealthConnectTheInstallPromptsOkOpensTheStorePage() {
        val app = RuntimeEnvironment.getApplication()
        val map = Robolectric.buildActivity(MapActivity::class.java, Intent(app, MapActivity::class.java).putExtra("tour_id", "1001"))
            .setup().also { rule.screens += it }.get()
        // the prompt's buttons are labelled from the language data
        LanguageManager.applyLanguage(map, "{\"${app.getString(R.string.json_how_to_use)}\":{\"${app.getString(R.string.key_how_to_next_button)}\":\"Next\"}}")
        // Every button tap in these tests comes after a two-second clock advance, so the tap never
        // lands on the same clock instant as the screen's setup.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        map.binding.btnSettings.performClick()
        // nextStartedActivityForResult takes the map's queued start off the shadow, so the
        // settings screen is built from what the map really sent.
        val activity = Robolectric.buildActivity(FitSettingActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent)
            .setup().also { rule.screens += it }.get()
        val switch = activity.binding.switchView
        // The switch opens off because nothing on the device can back it.
        assertFalse(switch.isChecked)

        switch.performClick()
        ShadowLooper.idleMainLooper()
        // The tap's own toggle is undone once the looper has run; checking before idling would not
        // prove the screen turned it back.
        assertFalse(switch.isChecked)
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(prompt.isShowing)

        // The positive button is the one that leaves for the store; its start is recorded on the
        // settings screen's shadow with request code 280, and its data URI is checked literally.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val store = shadowOf(activity).nextStartedActivityForResult
        assertEquals(280, store.requestCode)
        assertEquals("market://details?id=com.google.android.apps.healthdata", store.intent.dataString)
    }

    /** The switch turned off again by the screen itself (no Health Connect) answers the next tap: it stays off and prompts again. */
    @Test
    fun aSecondTapWithoutHealthConnectPromptsAgain() {
        val app = RuntimeEnvironment.getApplication()
        val map = Robolectric.buildActivity(MapActivity::class.java, Intent(app, MapActivity::class.java).putExtra("tour_id", "1001"))
            .setup().also { rule.screens += it }.get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        map.binding.btnSettings.performClick()
        val activity = Robolectric.buildActivity(FitSettingActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent)
            .setup().also { rule.screens += it }.get()
        val switch = activity.binding.switchView
        switch.performClick()
        ShadowLooper.idleMainLooper()
        val first = ShadowAlertDialog.getLatestAlertDialog()
        // Dismissing the first prompt lets the second tap be checked for a dialog of its own.
        first.dismiss()
        ShadowLooper.idleMainLooper()

        switch.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(switch.isChecked)
        val second = ShadowAlertDialog.getLatestAlertDialog()
        // The identity check `!==` rules out the first dialog being found again, so only a newly
        // built, showing prompt passes.
        assertTrue(second !== first && second.isShowing)
    }
}
