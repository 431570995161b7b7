package app.search

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbstractRecyclerBinding
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import app.dispatch2.SearchKeywordStateViewModel
import app.dispatch2.SearchKeywordViewModel
import com.ixmero.presentation.component.search.model.SearchKeywordModel
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Job 7: a searched keyword kept on the device shows in the search screen's history; a tap hands it to the shared
 * search state, and the clear button empties the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SearchFragmentTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aStoredKeywordIsListedReusedAndCleared() {
        val saver = GlobalContext.get().get<SearchKeywordViewModel>()
        var saved: Any? = null
        saver.saveKeywordLive.observeForever { saved = it }
        saver.saveKeyword(SearchKeywordModel(keyword = "Castle"))
        waitUntil { saved != null }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<AbstractRecyclerBinding>(fragment.requireView())!!
        val history = binding.recyclerSearchHistory
        waitUntil { (history.adapter?.itemCount ?: 0) == 1 }
        assertEquals(View.VISIBLE, binding.layoutRecentHistory.visibility)

        history.measure(0, 0); history.layout(0, 0, 1000, 1000)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shared = ViewModelProvider(activity)[SearchKeywordStateViewModel::class.java]
        waitUntil { shared.keywordLive.value != null }
        assertEquals("Castle", shared.keywordLive.value!!.keyword)

        binding.clearButton.performClick()
        waitUntil { history.adapter!!.itemCount == 0 }
        assertEquals(0, history.adapter!!.itemCount)
        assertEquals(View.GONE, binding.layoutRecentHistory.visibility)
    }
}
