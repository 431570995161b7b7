/*
 * Runs the access-code search from a first run, through the main screen's drawer, to the code
 * screen, checking what is stored, sent and shown at each step. A code is stored in preferences
 * before the main screen starts, and the drawer row at index 5 starts the search for a result. The
 * test then types codes into the TourCodeFragment's views. A changed code waits on a confirmation
 * dialog, and a confirmed code the server does not know empties the stored code. A private code
 * then goes straight to get_tourlist. Expected texts are read from the stub server with the same
 * section and key the app uses.
 */
package com.ixmero.spottour.ui.menus.code.activity

import android.app.AlertDialog
import testing.waitUntil
import android.content.DialogInterface
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.listeners.TourCodeFragment
import app.tour.join.AppSharedPreferences
import app.ui.adapter.BannerViewHolder
import com.ixmero.database.dao.TourDao
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.spottour.app.GenericApplication
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import com.ixmero.spottour.ui.home.activity.MainActivity
import jp.lanrador.spotstamprally.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.firstRun
import testing.row
import java.time.Duration

/**
 * The access-code search (drawer item 6, request 1003) offers the stored code again; another code must be
 * confirmed first, and then goes to the server's tour list as check_cd: a code that finds nothing shows the language's
 * wrong-code message, a private tour's code finds it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class SearchCodeActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server

    @Test
    fun aStoredCodeNeedsConfirmationAWrongCodeIsToldAndAFoundCodeGoesToTheTourList() {
        // a first run from the launcher applies the device language's text
        firstRun(rule.screens)
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        prefs.putString("search_keyword", "T1001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { rule.screens += it }.get()
        // Idling lets the drawer fragment tagged SIDE_BAR create its view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = main.supportFragmentManager.findFragmentByTag("SIDE_BAR")!!.requireView().findViewById<RecyclerView>(R.id.recycler_drawer)!!
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (row(drawer, 5) as BannerViewHolder).binding.rowLayout.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1003, started.requestCode)

        val activity = Robolectric.buildActivity(SearchCodeActivity::class.java, started.intent).setup().also { rule.screens += it }.get()
        // The code form lives in a TourCodeFragment among the activity's fragments, and
        // requireBinding gives its views.
        val binding = (activity.supportFragmentManager.fragments.first { it is TourCodeFragment } as TourCodeFragment).requireBinding()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // the stored 5-character code is offered again
        assertEquals("T1001", binding.inputField.text.toString())
        assertTrue(binding.okButton.isEnabled && binding.cancelButton.isEnabled)

        binding.inputField.setText("T1003")
        binding.okButton.performClick()
        // Idling runs the work the OK click posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        // nothing is searched before the change is confirmed
        assertEquals("T1001", prefs.getString("search_keyword", ""))
        // none() is taken over every recorded tour list request, so T1003 must never have reached
        // the server as check_cd.
        assertTrue(server.received("get_tourlist").none { it["check_cd"] == "T1003" })
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog message must equal the text the stub server holds under SearchAccessCode and
        // ConfirmChangeDialogueMessage.
        assertEquals(server.text("2", "SearchAccessCode", "ConfirmChangeDialogueMessage"), shadowOf(confirm).message.toString())

        // a code that finds no tour: the wrong-code message shows and the stored code is dropped
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // labelThree is where the retry message must appear once the search finds no tour.
        waitUntil { binding.labelThree.text.toString() == server.text("2", "SearchAccessCode", "RetryInputMessage") }
        assertEquals(server.text("2", "SearchAccessCode", "RetryInputMessage"), binding.labelThree.text.toString())
        // The stored code is emptied rather than left as T1001, which is why the next code is
        // searched without a dialog.
        assertEquals("", prefs.getString("search_keyword", ""))
        // the private tour's public id is no code: the server gave no tour for it to store
        @Suppress("UNCHECKED_CAST")
        val stored = Single.wrap(GlobalContext.get().get<TourDao>().getToursWithSpots() as SingleSource<List<TourRoom>>).subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(stored.none { it.stampRallyId == "1003" })

        // a private tour's code, with no stored code to confirm against, goes to the tour list as check_cd
        binding.inputField.setText("PRV03")
        binding.okButton.performClick()
        waitUntil { server.received("get_tourlist").any { it["check_cd"] == "PRV03" } }
        assertEquals("PRV03", server.received("get_tourlist").last { it["check_cd"] == "PRV03" }["check_cd"])
        // After the search, PRV03 is stored as the new search_keyword.
        assertEquals("PRV03", prefs.getString("search_keyword", ""))
    }
}
