package com.ixmero.spottour.ui.menus.about.activity

import android.app.Application
import android.content.Intent
import android.view.View
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.tour.join.AppSharedPreferences
import jp.lanrador.spotstamprally.R
import language.LanguageManager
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
import org.robolectric.shadows.ShadowLooper

/** Job 49: the about screen's contact row opens the localized contact URL with the user id filled in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AboutActivityTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun contactRowOpensTheContactUrlWithTheUserId() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-42")
        val controller = Robolectric.buildActivity(AboutActivity::class.java)
        LanguageManager.applyLanguage(
            controller.get(),
            """{"About":{"about_contact_url_android":"https://contact.example/form?","about_contact_url_android_param":"uid=__userid__"}}"""
        )
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.llUserContact)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://contact.example/form?uid=u-42", started.dataString)
    }
}
