package com.ixmero.spottour.ui.passport.activity

import android.app.Application
import android.os.Looper
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import app.tour.join.AppSharedPreferences
import com.ixmero.network.service.API
import locale.AppLocale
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
import stubs.server.ApiServer
import java.io.File

/** Job 41: the passport screen asks get_spottour_passport for this user and keeps the downloaded badge zip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PassportActivityTest {

    private lateinit var server: ApiServer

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
        stopKoin()
        server.stop()
    }

    @Test
    fun loadsThePassportAndKeepsTheBadgeZip() {
        val koin = GlobalContext.get()
        val prefs = koin.get<AppSharedPreferences>()
        prefs.putString("user_uuid", "device-41")
        val userId = koin.get<API>().getStatus(AppLocale.localeFor()).blockingFirst().user!!.stampRallyUserId!!
        prefs.putString("user_id", userId)
        prefs.putBoolean("guidance_never_show_again", true)

        Robolectric.buildActivity(PassportActivity::class.java).setup()

        val end = System.currentTimeMillis() + 15_000
        while (prefs.getString("passport_badge_file_path", "").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(userId, server.received("get_spottour_passport").last()["stamprally_user_id"])
        assertTrue(File(prefs.getString("passport_badge_file_path", "")).exists())
    }
}
