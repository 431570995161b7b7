/*
 * Drives the passport screen under Robolectric against the test server. The first two tests
 * register the device under a uuid, read the server's user id through the API's status call and
 * store it, so the passport's get_spottour_passport request is made for that id. Results arrive
 * asynchronously, so the tests poll and idle the main looper until the badge file path is saved or
 * the stay-time list is filled. The third test opens the passport without the never-show flag and
 * closes the guidance it shows.
 */
package com.ixmero.spottour.ui.passport.activity

import android.os.Looper
import android.view.View
import app.passport.ui.PassportInfoDialog
import app.tour.join.AppSharedPreferences
import com.ixmero.network.service.API
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import locale.AppLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.waitUntil
import java.io.File

/**
 * The main screen's passport entry opens the passport, which asks get_spottour_passport for
 * this user, shows the total stay time ("H:MM") and keeps the downloaded badge zip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PassportActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server

    @Test
    fun loadsThePassportAndKeepsTheBadgeZip() {
        val koin = GlobalContext.get()
        val prefs = koin.get<AppSharedPreferences>()
        prefs.putString("user_uuid", "device-41")
        // blockingFirst waits for the status call's first answer; the two !! fail the test if it
        // has no user or no stamp-rally user id.
        val userId = koin.get<API>().getStatus(AppLocale.localeFor()).blockingFirst().user!!.stampRallyUserId!!
        prefs.putString("user_id", userId)
        // Set so the guidance dialog is not shown over the passport; the third test leaves it
        // unset.
        prefs.putBoolean("guidance_never_show_again", true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the GPS switch turned on (in_use): the passport shows its label
        MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        MainActivity.bindingOf(main).passportContainer.passportView.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PassportActivity::class.java.name, opened.component?.className)
        val passport = Robolectric.buildActivity(PassportActivity::class.java, opened).setup().get()

        // A hand-made wait of at most 15 seconds: every 20 ms the main looper is idled so posted
        // results reach the screen. If time runs out the loop just ends, and the file check below
        // fails on the empty path.
        val end = System.currentTimeMillis() + 15_000
        while (prefs.getString("passport_badge_file_path", "").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(userId, server.received("get_spottour_passport").last()["stamprally_user_id"])
        assertTrue(File(prefs.getString("passport_badge_file_path", "")).exists())
        assertTrue(PassportActivity.getBinding(passport).label6.text.startsWith("00"))
        assertEquals(View.VISIBLE, PassportActivity.getBinding(passport).label1.visibility)
    }

    /** Back while a state's stay-time detail is shown returns to the overview; the screen stays open. */
    @Test
    fun backFromAStatesDetailReturnsToTheOverview() {
        val koin = GlobalContext.get()
        val prefs = koin.get<AppSharedPreferences>()
        prefs.putString("user_uuid", "device-41")
        prefs.putString("user_id", koin.get<API>().getStatus(AppLocale.localeFor()).blockingFirst().user!!.stampRallyUserId!!)
        prefs.putBoolean("guidance_never_show_again", true)
        val passport = Robolectric.buildActivity(PassportActivity::class.java).setup().get()
        val recycler = PassportActivity.getBinding(passport).primaryRecycler
        // Waits for both the loaded stay times and at least two adapter items, since row 1 is
        // bound below; a missing adapter counts as zero items.
        waitUntil { passport.updatedPassport?.data?.staytime?.isNotEmpty() == true && (recycler.adapter?.itemCount ?: 0) > 1 }
        // the first state row (the row after its country) opens the state's detail
        val adapter = recycler.adapter!!
        // Row 1 is created and bound by hand instead of through layout, so its click listener
        // exists without the list being drawn.
        val row = adapter.createViewHolder(recycler, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.findViewById<View>(jp.lanrador.spotstamprally.R.id.layout).performClick()
        // Opening a state's detail sets the reload-pending flag that back is expected to clear.
        assertTrue(passport.isReloadPending)

        passport.onBackPressed()
        assertFalse(passport.isFinishing)
        assertFalse(passport.isReloadPending)
    }

    /** The guidance shown on opening (never-show not set) closes with its button. */
    @Test
    fun theGuidanceButtonClosesTheGuidance() {
        val passport = Robolectric.buildActivity(PassportActivity::class.java).setup().get()
        // Idling lets the dialog's fragment transaction run so the tag lookup finds it; the same
        // idle is needed after the tap before checking that it is gone.
        shadowOf(Looper.getMainLooper()).idle()
        val guidance = passport.supportFragmentManager.findFragmentByTag("guidance_dialog") as PassportInfoDialog
        guidance.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(passport.supportFragmentManager.findFragmentByTag("guidance_dialog"))
    }
}
