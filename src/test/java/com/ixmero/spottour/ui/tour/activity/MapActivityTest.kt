package com.ixmero.spottour.ui.tour.activity

import android.app.Application
import android.content.Intent
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import java.time.Duration

/** Job 12: the tour map loads the tour's stay times, and its settings button opens the fitness settings (request 270). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class MapActivityTest {

    private lateinit var server: ApiServer
    /** Closed after the test: a screen left resumed keeps its receivers in the app-wide LocalBroadcastManager. */
    private var screen: ActivityController<*>? = null

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
    }

    @After
    fun tearDown() {
        screen?.close()
        stopKoin()
        server.stop()
    }

    /** Runs the main looper until the server got [endpoint] (the view models call it on a worker thread). */
    private fun awaitRequest(endpoint: String): Map<String, String> {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (server.received(endpoint).isNotEmpty()) break
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        return server.received(endpoint).last()
    }

    @Test
    fun loadsStayTimesAndSettingsOpenFitnessSettings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java).putExtra("tour_id", "1001")
        val activity = Robolectric.buildActivity(MapActivity::class.java, intent).setup().also { screen = it }.get()
        assertEquals("1001", awaitRequest("get_staytime")["stamprally_id"])

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.btnSettings.performClick()

        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FitSettingActivity::class.java.name, next.intent.component!!.className)
        assertEquals(270, next.requestCode)
    }
}
