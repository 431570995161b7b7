package com.ixmero.spottour.ui.tour.activity

import android.app.Application
import android.content.Intent
import app.di.common.commonModules
import app.di.network.networkModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiServer

/** Job 22: prize routing loads the tour and opens the prize detail, the multi-prize detail (prize_id) or the list (purchase_type 10). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PrizeRouteActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(networkModule, storageModule, repositoryModule, useCaseModule, viewModelModule) + (registry.ModuleRegistry.modules as List<org.koin.core.module.Module>))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun routed(vararg extras: Pair<String, String>): Intent? {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java).putExtra("tour_id", "1001")
        for ((k, v) in extras) intent.putExtra(k, v)
        val activity = Robolectric.buildActivity(PrizeRouteActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            shadow.peekNextStartedActivity()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun opensThePrizeScreenTheTourOrTheExtrasName() {
        val detail = routed()
        assertEquals(PrizeDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals("1001", detail.getStringExtra("tour_id"))
        assertEquals("1001", server.received("get_tourdetail").last()["stamprally_id"])

        assertEquals(MultiPrizeDetailActivity::class.java.name, routed("prize_id" to "P1")!!.component!!.className)
        assertEquals(MultiPrizeActivity::class.java.name, routed("purchase_type" to "10")!!.component!!.className)
    }
}
