package com.ixmero.spottour.ui.ixritra.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.ixritra.views.ZipManager
import jh.IxriTraType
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import java.io.File
import locale.AppLocale

/** Job 30: the printed photo book's pages, zipped by ZipManager, are uploaded as multipart (set_ixritra) with the order id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class IxriTraUploadTest {

    /** Closed after the test: a screen left resumed keeps its receivers in the app-wide LocalBroadcastManager. */
    private var screen: ActivityController<*>? = null
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
        GlobalContext.get().get<AppSharedPreferences>().putString("user_uuid", "device-30")
    }

    @After
    fun tearDown() {
        screen?.close()
        stopKoin()
        server.stop()
    }

    @Test
    fun zippedPagesReachTheServerWithTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val page = File(app.cacheDir, "page_1.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        ZipManager.zip(app, listOf(page.path), "ixritra.zip")
        val zip = File(ZipManager.getDirectory(app) + "ixritra.zip")

        val intent = Intent(app, IxriTraDetailActivity::class.java)
            .putExtra("stamprally_id", "1001")
            .putExtra("photo_type", IxriTraType.PRINTING.ordinal)
            .putParcelableArrayListExtra("spot_tours", arrayListOf(SpotTour(1001, "Tour", printingPhotos = emptyList(), type = IxriTraType.PRINTING)))
        val activity = Robolectric.buildActivity(IxriTraDetailActivity::class.java, intent).setup().also { screen = it }.get()

        // What uploadZip hands to the screen's view model (its progress dialog is left out).
        IxriTraDetailActivity.ixriTraViewModelOf(activity).uploadZipFile(
            System.getProperty("stubs.server.upload_base")!!, zip, "order-30", "1001", AppLocale.createBaseParams()
        )
        val end = System.currentTimeMillis() + 10_000
        while (server.uploads().isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        val upload = server.uploads().single()
        assertEquals("1001", upload["stamprally_id"])
        assertEquals("order-30", upload["order_id"])
        assertEquals("device-30", upload["uu_id"])
        assertEquals(zip.length().toString(), upload["size"])
    }
}
