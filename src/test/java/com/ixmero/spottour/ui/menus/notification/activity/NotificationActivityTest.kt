package com.ixmero.spottour.ui.menus.notification.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import com.ixmero.spottour.ui.home.model.notification.Notification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import stubs.server.ApiServer

/** Job 42: the information list loads get_information_list (usage_type 1) and opens the notification given by "notification_id". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class NotificationActivityTest {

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
    }

    @After
    fun tearDown() {
        screen?.close()
        stopKoin()
        server.stop()
    }

    @Test
    fun loadsTheListAndOpensTheGivenNotification() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("notification_id", "N502")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().also { screen = it }.get()

        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("1", server.received("get_information_list").single()["usage_type"])
        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull(opened)
        assertEquals(NotificationDetailActivity::class.java.name, opened.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("502", (opened.getSerializableExtra("notification") as Notification).informationId)
    }
}
