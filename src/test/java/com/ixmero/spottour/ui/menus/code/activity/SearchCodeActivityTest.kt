package com.ixmero.spottour.ui.menus.code.activity

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.app.AlertDialog
import app.tour.TourRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import locale.AppLocale
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import app.listeners.TourCodeFragment
import app.tour.join.AppSharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 8: the access-code search keeps a code that finds a tour and closes with RESULT_OK;
 * a stored code must be confirmed before another search, and a code that matches nothing is forgotten.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SearchCodeActivityTest {

    private lateinit var server: ApiServer
    private lateinit var prefs: AppSharedPreferences

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
        prefs = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun open(): Pair<Activity, TourCodeFragment> {
        val activity = Robolectric.buildActivity(SearchCodeActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is TourCodeFragment } as TourCodeFragment
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        return activity to fragment
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The home screen's tour list load, which keeps the tours on the device (the code search looks there). */
    private fun loadTourList() {
        GlobalContext.get().get<TourViewModel>().getTours(AppLocale.createRequestParams(), false)
        val tours = GlobalContext.get().get<TourRepository>()
        waitUntil { tours.searchTours("T1001").subscribeOn(Schedulers.io()).blockingFirst().data?.isNotEmpty() == true }
    }

    @Test
    fun aStoredCodeNeedsConfirmationAndAnUnknownCodeIsForgotten() {
        loadTourList()
        prefs.putString("search_keyword", "T1001")
        val (activity, fragment) = open()
        val binding = fragment.requireBinding()
        // the stored 5-character code is offered again
        assertEquals("T1001", binding.inputField.text.toString())
        assertTrue(binding.okButton.isEnabled && binding.cancelButton.isEnabled)

        binding.inputField.setText("ZZZZZ")
        binding.okButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nothing is searched before the change is confirmed
        assertEquals("T1001", prefs.getString("search_keyword", ""))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { prefs.getString("search_keyword", "x").isEmpty() }
        assertEquals("", prefs.getString("search_keyword", "x"))
        assertEquals("", binding.inputField.text.toString())
        assertTrue(!activity.isFinishing)
    }
}
