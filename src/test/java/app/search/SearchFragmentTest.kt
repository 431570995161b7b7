/*
 * Robolectric tests that drive the main screen's toolbar search field and open the search fragment
 * by calling the field's focus listener directly. They check results through the activity-owned
 * SearchKeywordStateViewModel and through the requests the stub server received. waitUntil polls
 * while the asynchronous search and database work finishes. The second test holds a database
 * transaction open so that the keyword write is still pending when the activity is destroyed.
 */
package app.search

import android.os.Looper
import testing.waitUntil
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.core.ViewModelInitializer
import app.databinding.AbstractRecyclerBinding
import app.dispatch2.SearchKeywordStateViewModel
import app.dispatch2.SearchKeywordViewModel
import com.ixmero.database.SpotTourDatabase
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import java.time.Duration

/**
 * A keyword typed in the main screen's search field is searched over the server's tour list and kept on the
 * device; the search history offers it again (a tap searches it), and the clear button empties the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class SearchFragmentTest {

    /**
     * ScreenRule provides the stub server whose received requests the tests count and inspect.
     */
    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server

    /**
     * Clearing focus first and then reporting focus as gained makes the listener open the search
     * fragment. Idling the main looper commits that fragment transaction, so the lookup below
     * finds it; first() throws if no SearchFragment was added.
     */
    private fun searchScreen(main: MainActivity): AbstractRecyclerBinding {
        val field = main.binding.mainToolbar.editSearch
        field.clearFocus()
        field.onFocusChangeListener.onFocusChange(field, true)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.first { it is SearchFragment }
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    @Test
    fun aTypedKeywordIsSearchedKeptAndOfferedAgain() {
        // Waiting for the first get_tourlist means the startup load has gone out, so the later
        // count of at least 2 can only come from the search.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        waitUntil { server.received("get_tourlist").isNotEmpty() }
        // This view model is obtained with the activity as owner, so the keyword and result the
        // search posts there can be read here.
        val shared = ViewModelProvider(main)[SearchKeywordStateViewModel::class.java]
        assertEquals(0, searchScreen(main).recyclerSearchHistory.adapter!!.itemCount)

        val field = main.binding.mainToolbar.editSearch
        field.setText("Castle")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { shared.resultSearchLive.value != null }
        // the tour list is asked again for the search
        assertTrue(server.received("get_tourlist").size >= 2)

        // a found tour closes the search screen (SearchResultState.FOUND_DATA)
        waitUntil { main.supportFragmentManager.fragments.none { it is SearchFragment } }
        assertTrue(main.supportFragmentManager.fragments.none { it is SearchFragment })
        val binding = searchScreen(main)
        val history = binding.recyclerSearchHistory
        waitUntil { (history.adapter?.itemCount ?: 0) == 1 }
        assertEquals(View.VISIBLE, binding.layoutRecentHistory.visibility)

        // a tap on the kept keyword searches it again
        val searched = shared.resultSearchLive.value
        // A RecyclerView creates no view holders until it is measured and laid out; without this
        // step findViewHolderForAdapterPosition returns null.
        history.measure(0, 0); history.layout(0, 0, 1000, 1000)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Comparing by identity catches a new result even when the repeated search returns an
        // equal value.
        waitUntil { shared.keywordLive.value != null && shared.resultSearchLive.value !== searched }
        assertEquals("Castle", shared.keywordLive.value!!.keyword)

        waitUntil { main.supportFragmentManager.fragments.none { it is SearchFragment } }
        val again = searchScreen(main)
        waitUntil { (again.recyclerSearchHistory.adapter?.itemCount ?: 0) == 1 }
        // Clearing the history should drop the adapter to 0 items and set the recent-history
        // layout to GONE.
        again.clearButton.performClick()
        waitUntil { again.recyclerSearchHistory.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, again.layoutRecentHistory.visibility)
    }

    @Test
    fun aKeywordStillBeingKeptWhenTheMainScreenClosesReachesNoClearedViewModel() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = controller.get()
        waitUntil { server.received("get_tourlist").isNotEmpty() }
        // The value is cast to SearchKeywordViewModel because the test reads its saveKeywordLive
        // after the screen closes.
        val history = ViewModelInitializer(1, main).invoke() as SearchKeywordViewModel
        // the database is busy a moment, so the keyword's write is still running when the screen closes
        val database = GlobalContext.get().get<SpotTourDatabase>().openHelper.writableDatabase
        // The open transaction blocks the keyword's write until endTransaction, and the activity
        // is destroyed in the meantime.
        database.beginTransaction()
        val field = main.binding.mainToolbar.editSearch
        field.setText("Castle")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        controller.pause().stop().destroy()
        database.endTransaction()

        waitUntil { history.saveKeywordLive.value != null }
        assertNull(history.saveKeywordLive.value)
    }
}
