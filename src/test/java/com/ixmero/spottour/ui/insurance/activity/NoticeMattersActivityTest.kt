package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import language.LanguageManager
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import java.time.Duration

/** Job 36: the notice matters come from the server (get_notice_matters) over the local text; agreeing goes on to the basic information. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class NoticeMattersActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        // An online device: the screens ask ConnectivityManager for an internet capability.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
        LanguageManager.applyLanguage(
            Robolectric.buildActivity(Activity::class.java).get(),
            """{"NoticeMatters":{"HeaderTitle":"Notices","Message":"local text"}}"""
        )
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theServersNoticesReplaceTheLocalTextAndAgreeingGoesOn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeMattersActivity::class.java)
            .putExtra("plan", InsuranceSubscriber(type = "40"))
        val activity = Robolectric.buildActivity(NoticeMattersActivity::class.java, intent).setup().get()

        val end = System.currentTimeMillis() + 10_000
        while (activity.noticeMatters?.message == "local text" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, server.received("get_notice_matters").size)
        assertEquals("Please read these notes before you apply for insurance.", activity.noticeMatters?.message)
        assertEquals("Notices", activity.noticeMatters?.headerTitle)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.footerText.performClick()
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1002, next.requestCode)
        assertEquals(BasicInformationActivity::class.java.name, next.intent.component?.className)
        assertEquals("40", (next.intent.getSerializableExtra("plan") as InsuranceSubscriber).type)
    }
}
