/*
 * Drives the language screen from a first run to a restart. firstRun stores the server's
 * languages, and openFromDrawer(3) returns the main activity together with the intent it started;
 * that intent builds LanguageActivity, whose LanguagesSettingFragment holds the list. A tap on the
 * second row sends get_lang_data for language "2". The test then checks the restart dialog's
 * message and button against the server's texts for that language and presses OK. Every built
 * activity is added to the rule's screens.
 */
package com.ixmero.spottour.ui.menus.language.activity

import android.app.AlertDialog
import testing.waitUntil
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguagesSettingFragment
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import jp.lanrador.spotstamprally.R
import language.LanguageHolder
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.firstRun
import testing.openFromDrawer
import testing.row
import java.time.Duration

/** The language screen (drawer item 4) lists the stored languages, takes a tap and restarts the main screen in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class LanguageActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun theStoredListTakesATapAndTheSwitchRestartsTheMainScreen() {
        // a first run from the launcher stores the server's language list and applies the device language's text
        firstRun(screens)

        // openFromDrawer counts from zero, so 3 is drawer item 4 of the class comment.
        val (main, intent) = openFromDrawer(3)
        screens += main
        // The drawer's intent must target LanguageActivity before it is used to build the screen.
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)

        // The fragment is found by type among the activity's fragments; first throws if none is
        // attached after setup.
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().also { screens += it }.get()
        val fragment = screen.supportFragmentManager.fragments.first { it is LanguagesSettingFragment } as LanguagesSettingFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_language)
        // The elvis gives 0 while the adapter is still unset, so the wait ends only with exactly
        // two rows and the progress view not visible.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 && fragment.requireView().findViewById<View>(R.id.progress_loading).visibility != View.VISIBLE }
        // the stored list is shown without its spinner, so a tap is taken
        assertEquals(2, list.adapter!!.itemCount)
        // The two-second jump keeps the tap clear of the click guard's interval after the clock's
        // start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The dialog shown before the tap is kept so that the wait can tell a new dialog from it
        // by identity (!==).
        val before = ShadowAlertDialog.getLatestAlertDialog()
        (row(list, 1) as LanguageHolder).binding.iconLayout.performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before && it.isShowing } }
        // Row 1 is the second language, and its request carries lang "2"; the dialog texts and
        // selected_lang_id below are checked against the same id.
        assertEquals("2", server.received("get_lang_data").last()["lang"])

        // the restart dialog reads the applied text
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(server.text("2", "ChangeLang", "ChangedDialogueMessage"), shadowOf(dialog).message.toString())
        assertEquals(server.text("2", "ChangeLang", "OKButton"), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // Pressing OK queues work on the main looper, and idle runs it before the started activity
        // is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The false default makes a missing change_language extra fail the check.
        assertTrue(restart.getBooleanExtra("change_language", false))
        // The empty default means an unsaved choice fails against "2".
        assertEquals("2", fragment.appSharedPreferences.getString("selected_lang_id", ""))
    }
}
