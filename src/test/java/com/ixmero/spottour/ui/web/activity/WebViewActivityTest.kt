package com.ixmero.spottour.ui.web.activity

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import jp.lanrador.spotstamprally.R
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

/** Job 51: the in-app web page (privacy policy) loads its URL; a PDF link goes to the PDF viewer instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class WebViewActivityTest {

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

    private fun open(url: String) = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
        .putExtra("url", url)
        .putExtra("header_title", "Privacy")

    @Test
    fun loadsThePageAndSendsPdfLinksToTheViewer() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, open("https://app.example/privacy/")).setup().get()
        assertEquals("https://app.example/privacy/", shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)

        val pdf = Robolectric.buildActivity(WebViewActivity::class.java, open("https://app.example/terms.pdf")).setup().get()
        val started = shadowOf(pdf).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, started.component!!.className)
        assertEquals("https://app.example/terms.pdf", started.getStringExtra("pdf_url"))
        assertEquals("Privacy", started.getStringExtra("pdf_title"))
        assertTrue(pdf.isFinishing)
    }
}
