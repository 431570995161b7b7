package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import language.LanguageManager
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Job 36: the prior confirmation shows its notices; its link opens the notice PDF (request 1001);
 * launched in auto mode it goes straight on to the notice matters with the subscriber.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ConfirmActivityTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule))
        }
        LanguageManager.applyLanguage(
            Robolectric.buildActivity(Activity::class.java).get(),
            """{"PriorConfirmation":{"HeaderTitle":"Prior","MustRead":"Read this","Link1":"Notice PDF","Url1":"https://docs.example/notice.pdf"}}"""
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    private fun intent(auto: Boolean) = Intent(RuntimeEnvironment.getApplication(), ConfirmActivity::class.java)
        .putExtra("plan", InsuranceSubscriber(type = "40")).putExtra("is_auto", auto)

    @Test
    fun theNoticeLinkOpensItsPdfAndAutoModeGoesOnToTheNoticeMatters() {
        val activity = Robolectric.buildActivity(ConfirmActivity::class.java, intent(false)).setup().get()
        val root = activity.window.decorView
        assertTrue(root.findViewsWithText("Read this").isNotEmpty())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        root.findViewsWithText("Notice PDF").single().performClick()
        val pdf = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1001, pdf.requestCode)
        assertEquals(PDFViewerActivity::class.java.name, pdf.intent.component?.className)
        assertEquals("https://docs.example/notice.pdf", pdf.intent.getStringExtra("pdf_url"))

        val auto = Robolectric.buildActivity(ConfirmActivity::class.java, intent(true)).setup().get()
        val next = shadowOf(auto).nextStartedActivityForResult
        assertEquals(1002, next.requestCode)
        assertEquals(NoticeMattersActivity::class.java.name, next.intent.component?.className)
        assertEquals("40", (next.intent.getSerializableExtra("plan") as InsuranceSubscriber).type)
        assertTrue(next.intent.getBooleanExtra("is_auto", false))
    }
}
