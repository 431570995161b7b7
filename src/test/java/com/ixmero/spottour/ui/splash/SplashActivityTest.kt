package com.ixmero.spottour.ui.splash

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import com.ixmero.spottour.ui.home.activity.MainActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import java.time.Duration

/** Job 2: the splash screen checks the language list on the server, then opens MainActivity as a new task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SplashActivityTest {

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
    fun theLanguageListIsCheckedThenMainActivityOpens() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            // the first launch waits 3 s before asking for the languages
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(1, server.received("get_lang_data").size)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(next.getBooleanExtra("can_use_scheme", false))
        assertTrue(activity.isFinishing)
    }
}
